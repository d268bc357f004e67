/*
 * On load-more, moves the home fragment's page index one forward before calling requestDataFrom,
 * so a feed at page 2 is at page 3 when the request is made.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zx.pzhixin.module.home.HomeFragment;

/**
 * Loads the home feed's next page.
 */
public final class HomeLoadMoreListener implements OnLoadMoreListener {
    public final HomeFragment fragment;

    public HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        HomeFragment.setPageIndex(fragment, HomeFragment.getPageIndex(fragment) + 1);
        HomeFragment.requestDataFrom(fragment);
    }
}
