package com.zx.pzhixin.module.home.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.GoodsDetailClickListener2;
import unnamed.GoodsEntity;
import unnamed.ImageLoaderManager;

/**
 * A goods list that shows its goods either as a two-column grid (item_goods_grid_style) or as a
 * one-column list (item_goods_list_style); switchLayout toggles between the two and keeps the
 * goods. A tap on a goods entry opens its detail.
 */
public class GridToListRecyclerView extends RecyclerView {
    public static final int SPAN_COUNT = 2;

    private final GoodsAdapter goodsAdapter = new GoodsAdapter();
    private boolean gridStyle = true;

    public GridToListRecyclerView(Context context) {
        this(context, null);
    }

    public GridToListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridToListRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(createLayoutManager());
        setAdapter(goodsAdapter);
    }

    public boolean isGridStyle() {
        return gridStyle;
    }

    /**
     * Grid becomes list and list becomes grid; the first visible goods entry stays in view.
     */
    public void switchLayout() {
        int first = RecyclerView.NO_POSITION;
        LayoutManager current = getLayoutManager();
        if (current instanceof LinearLayoutManager) {
            first = ((LinearLayoutManager) current).findFirstVisibleItemPosition();
        }
        gridStyle = !gridStyle;
        setLayoutManager(createLayoutManager());
        // A new layout manager re-creates the rows; the view type tells which item layout they get.
        goodsAdapter.notifyDataSetChanged();
        if (first != RecyclerView.NO_POSITION) {
            scrollToPosition(first);
        }
    }

    /** Shows these goods in place of the ones shown; null shows none. */
    public void setNewData(@Nullable List<GoodsEntity> data) {
        goodsAdapter.setNewData(data == null ? new ArrayList<GoodsEntity>() : data);
    }

    /** Adds these goods after the ones shown (the next page). */
    public void addData(@Nullable List<GoodsEntity> data) {
        if (data != null && !data.isEmpty()) {
            goodsAdapter.addData(data);
        }
    }

    public void appendData(@Nullable List<GoodsEntity> data) {
        addData(data);
    }

    public List<GoodsEntity> getData() {
        return goodsAdapter.getData();
    }

    private LayoutManager createLayoutManager() {
        return gridStyle ? new GridLayoutManager(getContext(), SPAN_COUNT) : new LinearLayoutManager(getContext());
    }

    private final class GoodsAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {
        private static final int TYPE_GRID = 0;
        private static final int TYPE_LIST = 1;

        GoodsAdapter() {
            super(R.layout.item_goods_grid_style);
        }

        @Override
        protected int getDefItemViewType(int position) {
            return gridStyle ? TYPE_GRID : TYPE_LIST;
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(parent, viewType == TYPE_LIST ? R.layout.item_goods_list_style : R.layout.item_goods_grid_style);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GoodsEntity item) {
            ImageLoaderManager.Companion.loadImage(helper.getView(android.R.id.icon), item.getImageUrl());
            // Shop type 1 is Tmall; any other is Taobao.
            String title = item.getTitle();
            SpanUtils.with((TextView) helper.getView(android.R.id.title))
                    .appendImage(item.getShopType() == 1 ? R.mipmap.iv_goods_tm : R.mipmap.iv_goods_tb, SpanUtils.ALIGN_CENTER)
                    .appendSpace(DensityUtil.dip2px(5f))
                    .append(title == null ? "" : title)
                    .create();
            helper.setText(R.id.tv_price, "￥" + item.getPrice())
                    .setText(R.id.tv_original_price, "￥" + item.getOriginalPrice())
                    .setText(R.id.tv_discount_ticket, "券" + item.getCouponAmount() + "元")
                    .setText(R.id.tv_income_price, "奖" + item.getIncome())
                    .setText(R.id.tv_sale_out, "已售" + item.getSalesCount());
            helper.itemView.setOnClickListener(new GoodsDetailClickListener2(item));
        }
    }
}
