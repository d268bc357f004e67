/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by
 * Maven Central: only the members this app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter over a list of items that inflates one layout per item and binds it in
 * {@link #convert}. An optional header row comes before the items and an optional footer row after
 * them; each holds the views added with addHeaderView / addFooterView, stacked vertically.
 * Positions given to the listeners and to getItem/remove are data positions (header excluded).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private boolean mLoadMoreEnable;
    private int mAutoLoadMoreSize = 1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (the given list itself is kept, not copied); null means an empty list. */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(@IntRange(from = 0) int position, @NonNull T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
    }

    public void addData(@IntRange(from = 0) int position, @NonNull Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    public void remove(@IntRange(from = 0) int position) {
        mData.remove(position);
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    // ---- header and footer ----

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newStackLayout(header.getContext());
        }
        int childCount = mHeaderLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        mHeaderLayout.addView(header, index);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return index;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1);
    }

    public int addFooterView(View footer, int index) {
        if (mFooterLayout == null) {
            mFooterLayout = newStackLayout(footer.getContext());
        }
        int childCount = mFooterLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        mFooterLayout.addView(footer, index);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return index;
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        notifyItemRemoved(getHeaderLayoutCount() + mData.size());
    }

    /** 1 when a header row is shown (at least one header view was added), else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    private static LinearLayout newStackLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- load more flags ----

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public void setEnableLoadMore(boolean enable) {
        // Only the flag is kept. In BaseRecyclerViewAdapterHelper, turning load-more on or off
        // also adds or removes the load-more row and notifies the change. This stub has no such
        // row, so getItemCount and the view types never count one.
        mLoadMoreEnable = enable;
    }

    /** How many items before the end a load-more would start; stored for the caller. */
    public void setAutoLoadMoreSize(int autoLoadMoreSize) {
        if (autoLoadMoreSize > 1) {
            mAutoLoadMoreSize = autoLoadMoreSize;
        }
    }

    public int getAutoLoadMoreSize() {
        return mAutoLoadMoreSize;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Nullable
    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @Nullable
    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        return FOOTER_VIEW;
    }

    /** View type of the item at a data position; 0 unless a subclass shows several kinds. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            holder = createBaseViewHolder(detach(mHeaderLayout));
        } else if (viewType == FOOTER_VIEW) {
            holder = createBaseViewHolder(detach(mFooterLayout));
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindViewClickListener(holder);
        }
        holder.attachAdapter(this);
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Makes the holder of the class given as K (found from the subclass's type arguments), through
     * its (View) constructor; BaseViewHolder when K can't be told.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                // Only a (View) constructor is looked up, so a non-static inner holder class fails
                // here; BaseRecyclerViewAdapterHelper builds such a class with the adapter as its
                // outer instance.
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // A failure throws here, while BaseRecyclerViewAdapterHelper logs it and falls
                // back to a plain BaseViewHolder.
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                Class<?> raw = argument instanceof Class ? (Class<?>) argument
                        : argument instanceof ParameterizedType
                        ? (Class<?>) ((ParameterizedType) argument).getRawType() : null;
                if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                    return raw;
                }
            }
        }
        return null;
    }

    private void bindViewClickListener(final K holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                return position != RecyclerView.NO_POSITION && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    /** In a grid the header and footer rows take the whole width. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup itemLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
                        return grid.getSpanCount();
                    }
                    return itemLookup.getSpanSize(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
