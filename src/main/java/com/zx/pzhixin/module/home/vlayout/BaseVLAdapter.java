/*
 * Generic vlayout section adapter that keeps its items in one list and inflates one layout
 * resource for every row. Subclasses supply the layout id and a LayoutHelper, which decides how
 * the section is arranged, and fill each row in convert(). addData and setNewData change the list
 * and send the matching RecyclerView notifications. Item count and view type are decided here for
 * all subclasses unless they override them.
 */
package com.zx.pzhixin.module.home.vlayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 基础Adapter,约束同一类型元素的布局
 * 自定义LayoutHelper来更换页面布局(Grid|线性|瀑布流...)
 * 自定义item时实现convert()
 * 自定义相同类型的item 重写getItemViewType()
 *
 */
public abstract class BaseVLAdapter<T> extends DelegateAdapter.Adapter<BaseViewHolder> {
    public final LayoutHelper layoutHelper;
    public final int layoutResId;
    public final List<T> data;

    public BaseVLAdapter(List<T> data,
                         int layoutResId,
                         LayoutHelper layoutHelper) {
        this.layoutResId = layoutResId;
        this.layoutHelper = layoutHelper;
        // A null list becomes a new empty list, so data is never null and later size and add calls
        // need no null checks.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * With bit 1 of mask set, data takes its default (a fresh empty list). marker is ignored.
     */
    public BaseVLAdapter(List<T> data,
                         int layoutResId,
                         LayoutHelper layoutHelper,
                         int mask,
                         DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, layoutResId, layoutHelper);
    }

    public BaseVLAdapter() {
        this(null, 0, new LinearLayoutHelper());
    }

    /**
     * Falls back to a full refresh when the list held nothing before the add. For example, adding
     * 3 items to an empty list makes the size 3, which matches 3, so notifyDataSetChanged runs
     * after the range insert.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = this.data.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    public abstract void convert(BaseViewHolder helper, T item, int position);

    public final void addData() {
    }

    public final void addData(Collection<? extends T> newData) {
        this.data.addAll(newData);
        // The insert starts at the old size. For example, 5 items plus 3 new ones gives size 8, so
        // the range insert is position 5, count 3.
        notifyItemRangeInserted(this.data.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /**
     * 设置数据，该方法会清除现有所有数据
     * @param data 新数据集
     */
    public final void setNewData(List<T> data) {
        // The adapter keeps its own list object and copies the given elements into it. A null or
        // empty argument leaves the section empty.
        this.data.clear();
        List<T> items = data != null ? data : null;
        if (items != null && !items.isEmpty()) {
            List<T> it = items;
            this.data.addAll(it);
        }
        notifyDataSetChanged();
    }

    public final List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Reports the layout helper's count, not the list size. HomeGoodsAdapter overrides this to
        // use the data size instead.
        return layoutHelper.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of one subclass shares a single view type, keyed by its concrete class, which
        // matches the single layoutResId used when creating holders.
        return getClass().hashCode();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        List<T> it = data;
        // When the list is empty, convert is skipped and the row keeps whatever the inflated
        // layout shows.
        List<T> items = !it.isEmpty() ? it : null;
        if (items != null) {
            convert(holder, data.get(position), position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}
