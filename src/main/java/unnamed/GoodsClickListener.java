/*
 * Holds one goods item. A click sends its goods id and item id, with the clicked view's context,
 * to GoodsDetailActivity's navigate.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.goods.GoodsDetailActivity;

/**
 * Opens the goods detail of the clicked goods.
 */
public final class GoodsClickListener implements View.OnClickListener {
    public final GoodsEntity goods;

    public GoodsClickListener(GoodsEntity goods) {
        this.goods = goods;
    }

    @Override
    public void onClick(View view) {
        GoodsDetailActivity.Companion.navigate(view.getContext(), goods.getGoodsId(), goods.getItemId());
    }
}
