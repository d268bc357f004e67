/*
 * On pull-to-refresh, sets the home fragment's page index back to 1 and then asks the fragment to
 * request its data.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zx.pzhixin.module.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeRefreshListener implements OnRefreshListener {
    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        // A null layout fails this check before the page index is changed.
        Intrinsics.checkParameterIsNotNull(it, "it");
        HomeFragment.setPageIndex(fragment,1);
        // The request is made only after the page index has been set to 1.
        HomeFragment.requestDataFrom(fragment);
    }

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
