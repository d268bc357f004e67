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
     * When the animation ends, this clears Ia, applies a pending no-more-data state, and leaves
     * LoadFinish for None.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        SmartRefreshLayout refreshLayout = this.controller.state.refreshLayout;
        refreshLayout.Ia = false;
        if (this.controller.state.noMoreData) {
            refreshLayout.setNoMoreData(true);
        }
        // Only LoadFinish is reset here. Any other refresh state is left as it is.
        if (this.controller.state.refreshLayout.Ba == RefreshState.LoadFinish) {
            this.controller.state.refreshLayout.a(RefreshState.None);
        }
    }
}
