package com.zx.pzhixin.module.category.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import unnamed.CategoryItem;
import unnamed.ChildClickDispatcher;

/**
 * The left list of the category screen: one row per top category, the selected one checked. A tap
 * on a row goes to the adapter's OnItemChildClickListener.
 */
public class GoodsCategoryAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {
    private int selectedPosition = 0;

    public GoodsCategoryAdapter() {
        super(R.layout.item_goods_category);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Checks the row at this position and unchecks the one checked before. */
    public void setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old + getHeaderLayoutCount());
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryItem item) {
        CheckedTextView title = helper.getView(android.R.id.title);
        title.setText(item.getName());
        boolean selected = helper.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition;
        title.setChecked(selected);
        helper.itemView.setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF5F5F5);
        helper.itemView.setOnClickListener(new ChildClickDispatcher(this, item, helper));
    }
}
