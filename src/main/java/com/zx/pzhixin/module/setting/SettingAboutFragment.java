/*
 * Shows the settings "about" screen. setupViews fills the version label and, when the config has
 * one, the function-intro title, then sends clicks on five views to onClick. onClick closes the
 * activity, opens the about page route, reopens the welcome screen, opens the agreement or starts
 * an upgrade check. All views come from getCachedView, so setupViews must run after the layout is
 * inflated.
 */
package com.zx.pzhixin.module.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.beta.Beta;
import com.privibex.framework.base.BaseFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.splash.SplashActivity;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.ConfigH5Entity;
import unnamed.ConfigResponse;
import unnamed.H5PageConfig;
import unnamed.ImmersionBarOptions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.RouteNavigator;
import unnamed.RoutePaths;

/**
 * 设置关于界面
 *
 */
public final class SettingAboutFragment extends BaseFragment implements View.OnClickListener {
    public HashMap viewCache;

    @Override
    @SuppressLint("SetTextI18n")
    public void setupViews() {
        super.setupViews();
        // The label shows the app's version name prefixed with "Version ". A null from
        // getCachedView here, before the view exists, would throw.
        TextView versionView = (TextView) getCachedView(R.id.setting_about_version);
        versionView.setText("Version " + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        ConfigResponse config = AppUtils.INSTANCE.getConfig();
        if (config != null) {
            ConfigH5Entity h5Value = config.getH5Value();
            if (h5Value != null) {
                H5PageConfig page = h5Value.getAboutPage();
                if (page != null) {
                    String title = page.getTitle();
                    // The title is replaced only for a non-null, non-empty config title; otherwise
                    // the title set in the layout stays.
                    if (title != null && title.length() > 0) {
                        SettingItemLayout funcIntro = (SettingItemLayout) getCachedView(R.id.setting_about_func_intro);
                        funcIntro.setTitle(title);
                    }
                }
            }
        }
        ((ImageView) getCachedView(R.id.setting_about_back)).setOnClickListener(this);
        ((SettingItemLayout) getCachedView(R.id.setting_about_func_intro)).setOnClickListener(this);
        ((SettingItemLayout) getCachedView(R.id.setting_about_welcome)).setOnClickListener(this);
        ((TextView) getCachedView(R.id.setting_about_agreement)).setOnClickListener(this);
        ((SettingItemLayout) getCachedView(R.id.setting_about_update)).setOnClickListener(this);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public android.view.View getCachedView(int viewId) {
        // The map is made lazily; a miss is looked up in the root view and cached, and a cached
        // null is looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache  = new HashMap();
        }

        View mView = (View) (this.viewCache .get(viewId));
        if (mView == null) {
            // Without a view there is nothing to search, so null is returned uncached.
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
        // Drops views of the destroyed hierarchy so a recreated view is searched afresh.
        clearViewCache();
    }

    @Override
    public void onClick(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Ids not listed fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.setting_about_back: {
                Activity activity = this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case R.id.setting_about_func_intro: {
                // When any link of the config chain is null, the tap does nothing.
                ConfigResponse config = AppUtils.INSTANCE.getConfig();
                if (config != null) {
                    ConfigH5Entity h5Value = config.getH5Value();
                    if (h5Value != null) {
                        H5PageConfig page = h5Value.getAboutPage();
                        if (page != null) {
                            // No callback; the route is passed exactly as read.
                            RouteNavigator.INSTANCE.navigate(page.getRoute(), null);
                        }
                    }
                }
                break;
            }
            case R.id.setting_about_welcome: {
                // The launcher's welcome page, which closes back here once the config is loaded.
                ARouter.getInstance().build(RoutePaths.SPLASH_ACTIVITY_PATH)
                        .withBoolean(SplashActivity.REDIRECT_TO_MAIN, false).navigation(getActivity());
                break;
            }
            case R.id.setting_about_agreement: {
                // The agreement opening is left wholly to AppUtils.
                AppUtils.INSTANCE.openAgreement();
                break;
            }
            case R.id.setting_about_update: {
                // Hands the check to the Bugly upgrade module, which decides whether a new version
                // is offered.
                Beta.checkUpgrade();
                break;
            }
            default:
                break;
        }
    }

    @Override
    @Nullable
    public ImmersionBarOptions applyImmersionBar() {
        // White status bar with dark icons, fitting system windows so content starts below the
        // bar.
        ImmersionBarOptions.Builder builder = (new ImmersionBarOptions.Builder()).setFitsSystemWindows(true);
        builder = builder.setStatusBarColor(android.R.color.white);
        return builder.setStatusBarDarkFont(true).build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_about;
    }
}
