package unnamed;

import com.zx.pzhixin.module.goods.GoodsDetailActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * goods/item for the goods detail screen: the answer fills the list; the loading dialog closes
 * whatever the outcome.
 */
public final class GoodsDetailCallback extends JsonCallback<GoodsDetailResponse> {
    public final GoodsDetailActivity activity;

    public GoodsDetailCallback(GoodsDetailActivity activity) {
        super(GoodsDetailResponse.class);
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable GoodsDetailResponse data, @Nullable String raw) {
        GoodsDetailActivity.handleResultOf(activity, data);
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String raw) {
        // The skeleton goes away on an error too; the message is shown as a toast.
        GoodsDetailActivity.handleResultOf(activity, null);
        return false;
    }

    @Override
    public void cancel() {
        GoodsDetailActivity.dismissLoadingOf(activity);
    }
}
