/*
 * Passes a load-more gesture from a SmartRefreshLayout to the static
 * HomeCategoryListFragment.loadData helper, for the fragment given at construction.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zx.pzhixin.module.home.HomeCategoryListFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeCategoryRefreshListener implements OnLoadMoreListener {
    public final HomeCategoryListFragment fragment;

    @Override
    public final void onLoadMore(@NotNull RefreshLayout it) {
        // The layout is only null-checked; the fragment that loads is fixed by the constructor
        // argument.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Loads the next page, without the loading dialog.
        HomeCategoryListFragment.loadData(this.fragment, false, false);
    }

    public HomeCategoryRefreshListener(HomeCategoryListFragment fragment) {
        this.fragment = fragment;
    }
}
