/*
 * Click handler that opens the goods detail screen for its stored GoodsEntity, passing the
 * entity's goods id and item id to GoodsDetailActivity.Companion.navigate with the clicked view's
 * context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zx.pzhixin.module.goods.GoodsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsDetailClickListener2 implements View.OnClickListener {
    public final GoodsEntity detail;

    public GoodsDetailClickListener2(GoodsEntity goodsEntity) {
        this.detail = goodsEntity;
    }

    @Override
    public final void onClick(View it) {
        // Clicks for which ClickThrottle.isClickAllowed(it, 500L) returns false are dropped
        // without navigating.
        if (ClickThrottle.isClickAllowed(it, 500L)) {
            GoodsDetailActivity.Companion companion = GoodsDetailActivity.Companion;
            Context context = it.getContext();
            // Throws if the view has no context, before navigate is reached.
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "it.context");
            companion.navigate(context, this.detail.getGoodsId(), this.detail.getItemId());
        }
    }
}
