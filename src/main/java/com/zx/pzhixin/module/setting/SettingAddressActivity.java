/*
 * Address screen, reachable through the route "/setting/address". setupViews sets the title, puts
 * a new SettingAddressListFragment into address_list_container and makes the add button open
 * SettingAddressEditFragment hosted in SettingActivity. Views are found through a lazily filled id
 * cache.
 */
package com.zx.pzhixin.module.setting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.activity.TitleBarActivity;

import java.util.HashMap;

import unnamed.ImmersionBarOptions;
import org.jetbrains.annotations.Nullable;

@Route(
        path = "/setting/address"
)
public final class SettingAddressActivity extends TitleBarActivity {
    public HashMap viewCache;

    @Override
    public void setupViews() {
        super.setupViews();
        this.setTitle("我的地址");
        // The list and the add button of the layout: the list fragment goes into its container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.address_list_container, new SettingAddressListFragment())
                .commitAllowingStateLoss();
        // The edit fragment starts with no arguments.
        getCachedView(R.id.add_new_address).setOnClickListener(
                v -> SettingActivity.startFragment(this, SettingAddressEditFragment.class, null));
    }

    @Override
    public int containerResId() {
        // The layout holding the list container and the add button used in setupViews.
        return R.layout.activity_setting_address;
    }

    @Override
    @Nullable
    public ImmersionBarOptions applyImmersionBar() {
        ImmersionBarOptions.Builder builder = (new ImmersionBarOptions.Builder()).setFitsSystemWindows(true);
        builder = builder.setStatusBarColor(android.R.color.white);
        return builder.setStatusBarDarkFont(true).build();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public android.view.View getCachedView(int viewId) {
        if (this.viewCache == null) {
            // A miss is searched in the activity and stored; a stored null counts as a miss and is
            // searched again.
            this.viewCache = new HashMap();
        }

        View mView = (View) (this.viewCache.get(viewId));
        if (mView == null) {
            mView = (View) findViewById(viewId);
            this.viewCache.put(viewId, mView);
        }

        return mView;
    }
}
