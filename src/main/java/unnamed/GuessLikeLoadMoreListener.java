/*
 * Turns a pull to refresh on the guess-like screen into a call of the fragment's static loadData
 * with the flags true and false; the refresh layout handed in is not used.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zx.pzhixin.module.home.HomeGuessLikeFragment;

/**
 * Pull to refresh of the guess-like goods: loads page 1 again.
 */
public final class GuessLikeLoadMoreListener implements OnRefreshListener {
    public final HomeGuessLikeFragment fragment;

    public GuessLikeLoadMoreListener(HomeGuessLikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        HomeGuessLikeFragment.loadData(fragment, true, false);
    }
}
