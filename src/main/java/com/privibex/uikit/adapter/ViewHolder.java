/*
 * Row holder for BaseAdapter that can keep a reference to its adapter and attach click handlers to
 * child views by id. setLabel and setDescription return the holder itself, so calls can be
 * chained.
 */
package com.privibex.uikit.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function1;
import unnamed.ViewHolderClickListener;

public class ViewHolder extends BaseViewHolder {
    public BaseAdapter adapter;

    public ViewHolder(View view) {
        super(view);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public ViewHolder setLabel(int viewId, String label) {
        return this;
    }

    public ViewHolder setDescription(int viewId, String description) {
        return this;
    }

    public void setClickListener(int viewId, Function1<View, Void> l) {
        View view = getView(viewId);
        view.setOnClickListener(new ViewHolderClickListener(this, l));
    }
}
