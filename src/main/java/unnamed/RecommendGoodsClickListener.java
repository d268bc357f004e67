package unnamed;

import android.view.View;

import com.zx.pzhixin.module.goods.GoodsDetailActivity;

/**
 * A recommended goods item of the detail screen opens that goods' detail.
 */
public final class RecommendGoodsClickListener implements View.OnClickListener {
    public final Object adapter;
    public final GoodsEntity goods;

    public RecommendGoodsClickListener(Object adapter, GoodsEntity goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        GoodsDetailActivity.Companion.navigate(v.getContext(), goods.getGoodsId(), goods.getItemId());
    }
}
