package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zx.pzhixin.module.me.fragment.BalanceFragment;

import org.jetbrains.annotations.NotNull;

/** Pulling up at the end of the balance list loads the next page. */
public final class BalanceLoadMoreListener implements OnLoadMoreListener {
    public final BalanceFragment fragment;

    public BalanceLoadMoreListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        BalanceFragment.refreshData(fragment, true);
    }
}
