/*
 * Turns a pull to refresh on a channel's goods list into a call of the fragment's static loadData
 * with the flags true and false; the refresh layout handed in is not used.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zx.pzhixin.module.home.HomeCategoryListFragment;

/**
 * Pull to refresh of the channel's goods: loads page 1 again.
 */
public final class HomeCategoryLoadMoreListener implements OnRefreshListener {
    public final HomeCategoryListFragment fragment;

    public HomeCategoryLoadMoreListener(HomeCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HomeCategoryListFragment.loadData(fragment, true, false);
    }
}
