/*
 * Adds page bookkeeping and duplicate filtering to BaseQuickAdapter for paged lists. setNewData
 * restarts the page count and takes the length of the first list as the page size. Each later
 * addData increments page and, when removeDuplicates is set, drops items already held in the last
 * pageSize entries.
 */
package com.privibex.uikit.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {
    /**
     * Governs addData only; insertData filters by its own preInsert argument.
     */
    public boolean removeDuplicates = true;

    public void setRemoveDuplicates(boolean removeDuplicates) {
        this.removeDuplicates = removeDuplicates;
    }
    /**
     * 1 after setNewData, plus one per addData, 0 after clearData.
     */
    public int page;

    /**
     * Length of the last list given to setNewData, used as the window for duplicate checks.
     */
    public int pageSize;

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter() {
        super(0);
    }

    public void clearData(){
        getData().clear();
        notifyDataSetChanged();
        page = 0;
    }
    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        try {
            if (removeDuplicates) {
                // drop items that are already in the last loaded page
                int size = CollectionUtils.size(getData());
                // Removes from the caller's collection anything equal to the last pageSize items,
                // for example indices 15 to 24 when 25 are held and pageSize is 10. With fewer
                // items held, subList throws and every item is added.
                newData.removeAll(getData().subList(size - pageSize, size));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            super.addData(newData);
            page++;

    }

    public int getDataSize() {
        return getData().size();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }



    @Override
    public void setNewData(@Nullable List<T> data) {
        // If load more was off before the reset, it is switched off again after it.
        boolean flag = isLoadMoreEnable();
        super.setNewData(data);
        if (!flag) {
            setEnableLoadMore(false);
        }
        page = 1;
        pageSize = CollectionUtils.size(data);
        // 70 percent of the page, truncated, so 20 items give 14.
        setAutoLoadMoreSize((int) (CollectionUtils.size(data) * 0.7f));
    }

    public void insertData(int position, @NonNull List<T> data, boolean preInsert, int insertOrientation) {
        if (preInsert) {
            try {
                List<T> items = getData();
                int fromSize;
                int inSize;
                // -1 checks up to pageSize items just above position; any other value checks the
                // items from position on. With position 30 and pageSize 10, that is indices 20 to
                // 29 or 30 to 39, cut at the list end.
                if (insertOrientation == -1) {
                    //向上
                    inSize = position;
                    fromSize = Math.max(0, inSize - pageSize);

                }else {
                    //向下
                    fromSize = position;
                    inSize = Math.min(items.size(), fromSize + pageSize);

                }
                List<T> preData = items.subList(fromSize, inSize);
                data.removeAll(preData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.addData(position, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Subtracts the header rows to turn the adapter position into a data index, the
            // reverse of notifyItemWithPayload.
            onBindItem(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    public void notifyItemWithPayload(int position, Object payload) {
        notifyItemChanged(position + getHeaderLayoutCount(), payload);
    }

    public void onBindItem(ViewHolder holder, T item, List<Object> payloads) {

    }



}
