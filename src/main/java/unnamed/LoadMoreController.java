/*
 * Runs after LoadMoreFinishTask's hold delay. It animates the layout's spinner from its current
 * offset to 0 over 300 ms with deceleration, moving it on each frame through the layout's kernel.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Closes the footer of a finished load-more: animates the spinner back to 0; AnimationEndListener
 * then unlocks the footer and leaves LoadFinish.
 */
public class LoadMoreController implements Runnable {
    public final LoadMoreFinishTask state;

    public LoadMoreController(LoadMoreFinishTask state) {
        this.state = state;
    }

    @Override
    public void run() {
        final SmartRefreshLayout layout = state.refreshLayout;
        // The layout holds one rebound animator at a time, so a running one is cancelled before it
        // is replaced.
        if (layout.reboundAnimator != null) {
            layout.reboundAnimator.cancel();
        }
        // Starts at the current mSpinner, so a spinner already at 0 gives an animation with no
        // movement.
        layout.reboundAnimator = ValueAnimator.ofInt(layout.mSpinner, 0);
        layout.reboundAnimator.setDuration(300);
        layout.reboundAnimator.setInterpolator(new DecelerateInterpolator());
        layout.reboundAnimator.addUpdateListener(animation ->
                layout.mKernel.moveSpinner((Integer) animation.getAnimatedValue(), false));
        layout.reboundAnimator.addListener(new AnimationEndListener(this));
        layout.reboundAnimator.start();
    }
}
