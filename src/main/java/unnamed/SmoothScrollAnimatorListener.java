package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Pulls the footer of the SmoothScrollTask's layout out and, when the animation ends (not when it
 * is cancelled), starts loading. With smoothEnabled only the footer shows loading: the load-more
 * listener is not called.
 */
public class SmoothScrollAnimatorListener extends AnimatorListenerAdapter {
    public final SmoothScrollTask task;
    private boolean canceled;

    public SmoothScrollAnimatorListener(SmoothScrollTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (task.layout.mState == RefreshState.None) {
            task.layout.notifyStateChanged(RefreshState.PullUpToLoad);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SmartRefreshLayout layout = task.layout;
        if (layout.reboundAnimator == animation) {
            layout.reboundAnimator = null;
        }
        if (canceled || layout.mState != RefreshState.PullUpToLoad) {
            return;
        }
        layout.notifyStateChanged(RefreshState.ReleaseToLoad);
        if (task.smoothEnabled) {
            layout.notifyStateChanged(RefreshState.Loading);
            layout.mKernel.animSpinner(-layout.mFooterHeight);
        } else {
            layout.mKernel.setState(RefreshState.Loading);
        }
    }
}
