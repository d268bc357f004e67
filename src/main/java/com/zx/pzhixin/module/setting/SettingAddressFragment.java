/*
 * Address screen as a fragment. setupViews sets the title, puts the held addressListFragment into
 * address_list_container through the child fragment manager and attaches an
 * AddressAddClickListener, given this fragment, to the add button. The list fragment is made in
 * the constructor and can be swapped through its setter before setupViews runs.
 */
package com.zx.pzhixin.module.setting;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;

import java.util.HashMap;

import unnamed.AddressAddClickListener;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 设置地址界面
 *
 */
public final class SettingAddressFragment extends TitleBarFragment {
    public HashMap viewCache;
    @NotNull
    public SettingAddressListFragment addressListFragment;

    @Override
    public void setupViews() {
        super.setupViews();
        this.setTitle("我的地址");
        // The list is added only when the manager is available.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The list goes into this fragment's child manager, so it lives as a child of this
            // fragment.
            transaction.replace(R.id.address_list_container, this.addressListFragment);
            // commitAllowingStateLoss lets the commit go through even after state was saved, at
            // the cost that it may be lost on restore.
            transaction.commitAllowingStateLoss();
        }
        ((TextView) this.getCachedView(R.id.add_new_address)).setOnClickListener(new AddressAddClickListener(this));

    }

    @NotNull
    public final SettingAddressListFragment getAddressListFragment() {
        return this.addressListFragment;
    }

    public final void setAddressListFragment(@NotNull SettingAddressListFragment addressListFragment) {
        // A null argument throws here, keeping the field non-null.
        Intrinsics.checkParameterIsNotNull(addressListFragment, "<set-?>");
        this.addressListFragment = addressListFragment;
    }

    @Override
    public int containerResId() {
        return R.layout.activity_setting_address;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache  = new HashMap();
        }

        View mView = (View) (this.viewCache .get(viewId));
        if (mView == null) {
            // With no view there is nothing to search, so null is returned and nothing is cached.
            if (getView() == null) {
                return null;
            }

            mView = getView().findViewById(viewId);
            this.viewCache.put(viewId, mView);
        }

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing stops views of the destroyed hierarchy from being returned after recreation.
        clearViewCache();
    }

    public SettingAddressFragment() {
        // Made eagerly so the non-null field already holds a fragment when setupViews adds it.
        this.addressListFragment = new SettingAddressListFragment();
    }
}
