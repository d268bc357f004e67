/*
 * Shows goods as cards in a two-column staggered grid, each card bound from one GoodsEntity. The
 * grid helper sets 5dp padding and gap on a light grey background. convert loads a square image
 * sized to fit one column, builds a title led by a shop-type icon, fills the price and sales
 * labels, and makes the whole card clickable.
 */
package com.zx.pzhixin.module.home.vlayout;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privibex.framework.imageloader.ImageLoaderOptions;
import com.zx.pzhixin.R;

import unnamed.DensityUtil;
import unnamed.GoodsClickListener;
import unnamed.GoodsEntity;
import unnamed.ImageLoaderManager;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 首页商品信息
 *
 */
public final class HomeGoodsAdapter extends BaseVLAdapter<GoodsEntity> {

    public HomeGoodsAdapter() {
        super(null, R.layout.item_goods_grid_style, gridHelper());
    }

    private static StaggeredGridLayoutHelper gridHelper() {
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(2);
        int padding = DensityUtil.dip2px(5.0F);
        helper.setPadding(padding, padding, padding, padding);
        helper.setGap(padding);
        helper.setBgColor(Color.parseColor("#ededed"));
        return helper;
    }

    @Override
    public int getItemCount() {
        // Overridden so the grid shows exactly one card per list element.
        return getData().size();
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsEntity item, int position) {
        if (item == null) return;
        ImageView goodsImv = holder.getView(android.R.id.icon);
        ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder(goodsImv, item.getImageUrl());
        // Screen width minus three 5dp spaces (left padding, middle gap, right padding), halved
        // for two columns. For example, 1080px at 3x density gives (1080 - 45) / 2 = 517px.
        int w = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(5.0F) * 3) / 2;
        builder.setImageSize(w, w);
        ImageLoaderManager.Companion.loadImage(builder.build());

        TextView goodsDescTv = holder.getView(android.R.id.title);
        // Shop type 1 selects the iv_goods_tm icon, and any other value selects iv_goods_tb.
        int tag = item.getShopType() != 1
                ? R.mipmap.iv_goods_tb
                : R.mipmap.iv_goods_tm;
        SpanUtils utils = SpanUtils
                .with(goodsDescTv)
                .appendImage(tag, 2)
                .appendSpace(DensityUtil.dip2px(5.0F));

        String title = item.getTitle();
        // A null title is shown as an empty string after the icon and the 5dp space.
        utils.append(title == null ? "" : title)
                .create();

        // The entity values are concatenated as they are, each after its own fixed prefix.
        holder.setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.tv_original_price, "￥" + item.getOriginalPrice())
                .setText(R.id.tv_discount_ticket, "券" + item.getCouponAmount() + "元")
                .setText(R.id.tv_income_price, "奖" + item.getIncome())
                .setText(R.id.tv_sale_out, "已售" + item.getSalesCount());

        holder.itemView.setOnClickListener(new GoodsClickListener(item));
    }
}
