/*
 * Builds the single-cell home-page ranking section: a background image plus a horizontally
 * scrolling list of goods. Each item width is a third of the screen, minus a small margin, and is
 * computed once in the constructor. When convert runs for a non-null item, it loads the
 * background, creates a nested BaseQuickAdapter over the item's goods list, and binds that adapter
 * to the LinearScrollView. The nested list's height is derived from the same width.
 */
package com.zx.pzhixin.module.home.vlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.home.widget.LinearScrollView;

import unnamed.DensityUtil;
import unnamed.GoodsDetailClickListener;
import unnamed.GoodsEntity;
import unnamed.ImageLoaderManager;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.RankingGoodsEntity;
import unnamed.RankingItemClickListener;
import com.blankj.utilcode.util.ScreenUtils;

public final class HomeRankingAdapter extends BaseVLAdapter<RankingGoodsEntity> {

    /**
     * Pixel width shared by every goods cell in the nested list and by the height of the scroll
     * view, so cells and container stay in proportion.
     */
    private final int itemWidth;

    public HomeRankingAdapter() {
        // mask 1: the data list takes its default value
        super(null, R.layout.layout_home_ranking, new SingleLayoutHelper(), 1, null);
        // Integer division truncates. For example, a 1080 px screen at density 3 gives (1080 - 30)
        // / 3 = 350 px.
        itemWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(10.0F)) / 3;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @Nullable RankingGoodsEntity item, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // A null item leaves the recycled holder exactly as it was last bound.
        if (item != null) {

            //排行背景图
            final ImageView view = holder.getView(R.id.home_ranking_iv);
            ImageLoaderManager.Companion companion = ImageLoaderManager.Companion;
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "this");
            companion.loadImage(view, item.getImageUrl());

            view.setOnClickListener(new RankingItemClickListener(item));

            //内容滚动列表
            BaseQuickAdapter<GoodsEntity, BaseViewHolder> adapter = new BaseQuickAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_home_ranking, item.getGoodsList()) {
                @Override
                public void convert(@NotNull BaseViewHolder helper, @NotNull GoodsEntity item) {
                    Intrinsics.checkParameterIsNotNull(helper, "helper");
                    Intrinsics.checkParameterIsNotNull(item, "item");
                    // Fixed width with wrap-content height makes three cells fill roughly one
                    // screen width.
                    RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View itemView = helper.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "helper.itemView");
                    itemView.setLayoutParams(lp);

                    ImageLoaderManager.Companion companion = ImageLoaderManager.Companion;
                    View view = helper.getView(android.R.id.icon);
                    Intrinsics.checkExpressionValueIsNotNull((Object) view, "helper.getView(android.R.id.icon)");
                    companion.loadImage(view, item.getImageUrl());
                    helper.setText(android.R.id.text1, item.getTitle())
                            .setText(android.R.id.text2, "￥" + item.getCouponPrice() + " 券后");
                    helper.itemView.setOnClickListener(new GoodsDetailClickListener(item));
                }
            };

            View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "holder.itemView");
            LinearScrollView rankingView = itemView.findViewById(R.id.home_ranking_lsv);
            // Height is the cell width plus 60 dp of room for the text rows. With the 350 px
            // example at density 3, that is 350 + 180 = 530 px, at full parent width.
            rankingView.setLayoutParams(new LinearLayout.LayoutParams(
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemWidth + DensityUtil.dp2px(60.0F))));
            rankingView.bindView(adapter, true, 1);
        }
    }
}
