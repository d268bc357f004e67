/*
 * Forwards a load-more gesture from the SmartRefresh layout to HomeGuessLikeFragment.loadData with
 * both flags false. The layout argument is only null-checked and is otherwise unused.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zx.pzhixin.module.home.HomeGuessLikeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeGuessLikeRefreshListener implements OnLoadMoreListener {

    public final HomeGuessLikeFragment fragment;

    @Override
    public final void onLoadMore(@NotNull RefreshLayout it) {
        // A null layout throws here, before any loading starts.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Loads the next page, without the loading dialog.
        HomeGuessLikeFragment.loadData(fragment, false, false);
    }

    public HomeGuessLikeRefreshListener(HomeGuessLikeFragment homeGuessLikeFragment) {
        this.fragment = homeGuessLikeFragment;
    }
}
