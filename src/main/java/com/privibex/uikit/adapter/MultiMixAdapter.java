package com.privibex.uikit.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter for a list of items of mixed kinds: each item is shown by the first
 * registered ItemPresenter that takes its class (the presenter's type argument).
 * addItemBinder, addPresenter and registerPresenter register a presenter; clearItems and
 * clearHeaders empty the list.
 */
public class MultiMixAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final List<ItemPresenter<?>> presenters = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    public void addPresenter(@NonNull ItemPresenter<?> presenter) {
        presenters.add(presenter);
    }

    public void addItemBinder(@NonNull ItemPresenter<?> presenter) {
        addPresenter(presenter);
    }

    public void registerPresenter(@NonNull ItemPresenter<?> presenter) {
        addPresenter(presenter);
    }

    public void addData(@NonNull Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clearHeaders() {
        clearItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The view type is the index of the presenter that shows the item. */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < presenters.size(); i++) {
            if (presenters.get(i).isForItem(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No presenter for " + item.getClass().getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(presenters.get(viewType).getLayoutRes(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemPresenter<Object> presenter = (ItemPresenter<Object>) presenters.get(getItemViewType(position));
        presenter.convert(holder, items.get(position));
    }
}
