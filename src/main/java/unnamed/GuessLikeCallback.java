/*
 * Finishes one guess-like request on the fragment's refresh layout and list. Page 1 (as the
 * fragment's page index reads when the answer arrives) replaces the list and re-enables loading
 * more, while a later page appends. A null answer or one without more pages stops loading more. On
 * error both refresh and load-more end as failed, and cancel dismisses the loading dialog only
 * when this request showed it.
 */
package unnamed;

import com.zx.pzhixin.module.home.HomeGuessLikeFragment;
import com.zx.pzhixin.module.home.widget.GridToListRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The answer of goods/guess_like: page 1 replaces the goods, a later page appends to them; the
 * last page ends loading more.
 */
public final class GuessLikeCallback extends JsonCallback<CategoryGoodsData> {
    public final HomeGuessLikeFragment fragment;
    public final boolean showLoading;

    public GuessLikeCallback(HomeGuessLikeFragment fragment, boolean showLoading) {
        super(CategoryGoodsData.class);
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(String msg, CategoryGoodsData data, String raw) {
        SmartRefreshLayout refreshLayout = HomeGuessLikeFragment.getRefreshLayout(fragment);
        GridToListRecyclerView recyclerView = HomeGuessLikeFragment.getRecyclerView(fragment);
        if (HomeGuessLikeFragment.getPageIndex(fragment) == 1) {
            refreshLayout.finishRefresh();
            // Reset here so a new page 1 can load more again after an earlier last page; the check
            // below may set it right back.
            refreshLayout.setNoMoreData(false);
            recyclerView.setNewData(data != null ? data.getGoodsList() : null);
        } else {
            refreshLayout.finishLoadMore();
            recyclerView.appendData(data != null ? data.getGoodsList() : null);
        }
        if (data == null || !data.hasMore()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public boolean onError(Throwable e, String raw) {
        SmartRefreshLayout refreshLayout = HomeGuessLikeFragment.getRefreshLayout(fragment);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Returning false has the error's message shown as a toast.
        return false;
    }

    @Override
    public void cancel() {
        if (showLoading) {
            HomeGuessLikeFragment.getLoadingDialog(fragment).dismiss();
        }
    }
}
