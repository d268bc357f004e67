package com.zx.pzhixin.module.category.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import unnamed.Category;
import unnamed.ImageLoaderManager;
import unnamed.SubCategoryClickListener;

/**
 * The right grid of the category screen: for each top category a header row (item type 1) followed
 * by its sub categories (icon and name). A tap on a sub category opens its goods list.
 */
public class GoodsSubCategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    public GoodsSubCategoryAdapter() {
        super(R.layout.item_goods_sub_category);
    }

    public static Context accessContext(GoodsSubCategoryAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == Category.TYPE_HEADER
                ? R.layout.item_goods_sub_category_header : R.layout.item_goods_sub_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        helper.setText(android.R.id.title, item.getName());
        if (item.getItemType() == Category.TYPE_HEADER) {
            helper.itemView.setOnClickListener(null);
            return;
        }
        ImageLoaderManager.companion.loadImage(helper.getView(android.R.id.icon), item.getIcon());
        helper.itemView.setOnClickListener(new SubCategoryClickListener(this, item));
    }
}
