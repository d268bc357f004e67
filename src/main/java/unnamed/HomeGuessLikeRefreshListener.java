package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zx.pzhixin.module.home.HomeGuessLikeFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeGuessLikeRefreshListener implements PullListener {

    public final HomeGuessLikeFragment fragment;

    @Override
    public final void onPull(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Mask 2 makes the second argument take its default instead of the passed false. The first
        // false is kept.
        HomeGuessLikeFragment.loadData$default(fragment, false, false, 2, null);
    }

    public HomeGuessLikeRefreshListener(HomeGuessLikeFragment homeGuessLikeFragment) {
        this.fragment = homeGuessLikeFragment;
    }
}
