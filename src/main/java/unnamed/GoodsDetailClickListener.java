/*
 * Click listener that opens the goods detail screen for one GoodsEntity, using the clicked view's
 * Context to start navigation.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zx.pzhixin.module.goods.GoodsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsDetailClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View it) {
    GoodsDetailActivity.Companion companion = GoodsDetailActivity.Companion;
    // The Kotlin null checks throw if the view or its Context is null, before any navigation
    // starts.
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
    Context context = it.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
    // Both ids are read from the stored entity at click time, so changes made to it after
    // construction are picked up.
    companion.navigate(context, this.goods.getGoodsId(), this.goods.getItemId());
  }

  public GoodsDetailClickListener(GoodsEntity goods) {
    this.goods = goods;
  }

  public final GoodsEntity goods;
}
