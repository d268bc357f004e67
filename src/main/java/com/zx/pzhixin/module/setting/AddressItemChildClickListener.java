/*
 * Routes taps on an address row's child buttons to the list fragment. The row's item is looked up
 * by adapter position, and its id goes to setDefault, delete or editAddress depending on which
 * view was tapped.
 */
package com.zx.pzhixin.module.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.adapter.AddressAdapter;

import unnamed.AddressItem;

/**
 * The buttons of an address row: set as default, delete, edit.
 */
public final class AddressItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final AddressAdapter adapter;
    private final SettingAddressListFragment fragment;

    public AddressItemChildClickListener(AddressAdapter adapter, SettingAddressListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // A position with no item yields null and the tap is ignored.
        AddressItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Any other child view id falls through without action.
        int id = view.getId();
        if (id == R.id.address_set_default) {
            fragment.setDefault(item.getId());
        } else if (id == R.id.address_delete) {
            fragment.delete(item.getId());
        } else if (id == R.id.address_edit) {
            fragment.editAddress(item.getId());
        }
    }
}
