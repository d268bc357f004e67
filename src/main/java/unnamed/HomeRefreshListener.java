package unnamed;

import com.zx.pzhixin.module.home.HomeFragment;

public final class HomeRefreshListener implements RefreshListener {
    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        Intrinsics.f(it, "it");
        // The page index must be reset before the request so that refreshing loads page 1 again.
        HomeFragment.setPageIndex(fragment,1);
        HomeFragment.requestDataFrom(fragment);
    }

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
