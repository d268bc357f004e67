package unnamed;

import com.zx.pzhixin.module.me.fragment.BalanceFragment;

public final class BalanceRefreshListener implements OnRefreshListener {
    public final BalanceFragment fragment;

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        Intrinsics.f(it, "it");
        // Every refresh gesture reloads this fragment's data, passing false each time.
        BalanceFragment.refreshData(this.fragment, false);
    }

    public BalanceRefreshListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }
}
