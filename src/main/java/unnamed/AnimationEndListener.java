/*
 * Finishes a load-more cycle on the SmartRefreshLayout kept in the LoadMoreController's shared
 * state once an animation ends. The layout is read from the controller at that moment, not
 * captured at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final LoadMoreController controller;

    public AnimationEndListener(LoadMoreController controller) {
        this.controller = controller;
    }

    /**
     * When the animation ends, this clears mFooterLocked, applies a pending no-more-data state,
     * and leaves LoadFinish for None.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        SmartRefreshLayout refreshLayout = this.controller.state.refreshLayout;
        refreshLayout.mFooterLocked = false;
        if (this.controller.state.noMoreData) {
            // Applied only after the footer is unlocked and only when the state's flag is set; a
            // false flag leaves the layout's current no-more-data setting as it was.
            refreshLayout.setNoMoreData(true);
        }
        if (this.controller.state.refreshLayout.mState == RefreshState.LoadFinish) {
            this.controller.state.refreshLayout.notifyStateChanged(RefreshState.None);
        }
    }
}
