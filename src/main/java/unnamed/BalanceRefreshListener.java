/*
 * Bridges a pull-to-refresh gesture to the balance screen: each onRefresh callback checks that the
 * layout is non-null, then asks the held BalanceFragment to reload its data, passing false as the
 * second argument.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zx.pzhixin.module.me.fragment.BalanceFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BalanceRefreshListener implements OnRefreshListener {
    public final BalanceFragment fragment;

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BalanceFragment.refreshData(this.fragment, false);
    }

    public BalanceRefreshListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }
}
