package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Ends a load-more of the layout: LoadFinish with the footer locked, then, once the footer's
 * finish time is up, a LoadMoreController closes the footer. noMoreData is applied at the end.
 */
public class LoadMoreFinishTask implements Runnable {
    public final SmartRefreshLayout refreshLayout;
    public final boolean success;
    public final boolean noMoreData;

    public LoadMoreFinishTask(SmartRefreshLayout refreshLayout, boolean success, boolean noMoreData) {
        this.refreshLayout = refreshLayout;
        this.success = success;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (refreshLayout.mState != RefreshState.Loading && refreshLayout.mState != RefreshState.LoadReleased) {
            if (noMoreData) {
                refreshLayout.setNoMoreData(true);
            }
            return;
        }
        refreshLayout.notifyStateChanged(RefreshState.LoadFinish);
        refreshLayout.mFooterLocked = true;
        RefreshFooter footer = refreshLayout.getRefreshFooter();
        int hold = footer != null ? footer.onFinish(refreshLayout, success) : 0;
        refreshLayout.postDelayed(new LoadMoreController(this), hold);
    }
}
