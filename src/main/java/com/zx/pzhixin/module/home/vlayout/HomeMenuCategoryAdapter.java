/*
 * Shows the menu categories as a single vlayout row that hosts a nested, non-scrolling five-column
 * grid. The outer adapter's whole data list backs the inner BaseQuickAdapter, so the item passed
 * to convert is only checked for null, and every category appears inside the one row. Each bind
 * creates a fresh layout manager and inner adapter.
 */
package com.zx.pzhixin.module.home.vlayout;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import unnamed.ImageLoaderManager;
import unnamed.MenuCategoryClickListener;
import unnamed.MenuCategoryEntity;
import com.blankj.utilcode.util.ScreenUtils;

public final class HomeMenuCategoryAdapter extends BaseVLAdapter<MenuCategoryEntity> {

    public HomeMenuCategoryAdapter() {
        super(null, R.layout.layout_home_menu_category, new SingleLayoutHelper());
    }

    @Override
    public void convert(BaseViewHolder holder, MenuCategoryEntity item, int position) {
        if (item == null) return;
        RecyclerView rv = holder.getView(R.id.home_recommend_linearScroll);
        // Vertical scrolling is disabled, so the grid lays out all its rows at full height and the
        // outer list does all the scrolling.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setAdapter(new BaseQuickAdapter<MenuCategoryEntity, BaseViewHolder>(
                R.layout.item_home_menu_category, getData()) {

            @Override
            public void convert(BaseViewHolder helper, MenuCategoryEntity item) {
                View rootView = helper.itemView;
                // Each cell is one fifth of the screen width, matching the 5 spans, with a height
                // of -2, which is WRAP_CONTENT.
                rootView.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.getScreenWidth() / 5, -2));

                helper.setText(android.R.id.title, item.getName());
                ImageLoaderManager.Companion.loadImage(helper.getView(android.R.id.icon), item.getIconUrl());
                helper.itemView.setOnClickListener(new MenuCategoryClickListener(item));
            }

        });
    }
}
