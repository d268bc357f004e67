package unnamed;

import com.zx.pzhixin.module.home.HomeCategoryListFragment;

public final class HomeCategoryRefreshListener implements wt {
    public final HomeCategoryListFragment fragment;

    @Override
    public final void b(@NotNull jt it) {
        Intrinsics.f(it, "it");
        // Reloads on refresh with the first flag false. The 2 and null follow the default-argument
        // call form.
        HomeCategoryListFragment.loadData(this.fragment, false, false, 2, null);
    }

    public HomeCategoryRefreshListener(HomeCategoryListFragment fragment) {
        this.fragment = fragment;
    }
}
