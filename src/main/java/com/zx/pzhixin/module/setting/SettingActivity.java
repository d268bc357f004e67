/*
 * Hosts any Fragment class in one activity. The Launcher puts the class name and an argument
 * bundle into the Intent extras "fragment_name" and "fragment_bundle" and starts this activity,
 * either plainly or for a result. The static startFragment methods forward to the single shared
 * Companion Launcher. Its $default helpers fill in a null bundle when the caller leaves it out.
 */
package com.zx.pzhixin.module.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImmersionBarOptions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设置页Activity
 *
 */
public final class SettingActivity extends FragmentHolderActivity {
    public HashMap viewCache;

    public static final class Launcher {

        public final void startFragment(@Nullable Context context, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            // A null context makes the call a no-op: no Intent is built and nothing starts.
            if (context != null) {
                Intent intent = new Intent(context, SettingActivity.class);
                intent.putExtra("fragment_name", clazz.getName());
                intent.putExtra("fragment_bundle", bundle);
                context.startActivity(intent);
            }
        }

        public static void startFragmentForResult$default(SettingActivity.Launcher launcher, Activity activity, Class clazz, Bundle bundle, int requestCode, int mask, Object marker) {
            // Bit 4 of mask marks the bundle as omitted. With mask 4, null is passed whatever
            // bundle was given; with mask 0, the given bundle passes through.
            if ((mask & 4) != 0) {
                bundle = null;
            }
            launcher.startFragmentForResult(activity, clazz, bundle, requestCode);
        }

        public final void startFragmentForResult(@Nullable Activity activity, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle, int requestCode) {
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            // A null activity starts nothing; otherwise the result comes back to that activity's
            // onActivityResult with requestCode.
            if (activity != null) {
                Intent intent = new Intent(activity, SettingActivity.class);
                intent.putExtra("fragment_name", clazz.getName());
                intent.putExtra("fragment_bundle", bundle);
                activity.startActivityForResult(intent, requestCode);
            }
        }

        public Launcher() {
        }

        public static void startFragment$default(SettingActivity.Launcher launcher, Context context, Class clazz, Bundle bundle, int mask, Object marker) {
            // Same rule as startFragmentForResult$default: mask bit 4 replaces the bundle with
            // null.
            if ((mask & 4) != 0) {
                bundle = null;
            }
            launcher.startFragment(context, clazz, bundle);
        }

        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    @Nullable
    public ImmersionBarOptions applyImmersionBar() {
        ImmersionBarOptions.Builder builder = (new ImmersionBarOptions.Builder()).setFitsSystemWindows(true);
        // Dark status bar icons over the color_ededed background, fitting system windows.
        builder = builder.setStatusBarColor(R.color.color_ededed);
        return builder.setStatusBarDarkFont(true).build();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }


    @Override
    public View getCachedView(int viewId) {
        // Looked up in the activity's own content, so there is no null-view check. A null result
        // is cached but, counting as a miss, is searched again next time.
        if (this.viewCache == null) {
            this.viewCache  = new HashMap();
        }

        View mView = (View) (this.viewCache .get(viewId));
        if (mView == null) {
            mView =findViewById(viewId);
            this.viewCache.put(viewId, mView);
        }

        return mView;
    }

    /**
     * Starts SettingActivity hosting {@code clazz} with {@code bundle} as its arguments (callers'
     * short form of Companion.startFragment).
     */
    public static void startFragment(@Nullable Context context, @NotNull Class<? extends Fragment> clazz, @Nullable Bundle bundle) {
        Companion.startFragment(context, clazz, bundle);
    }

    public static void startFragment(@Nullable Context context, @NotNull Class<? extends Fragment> clazz) {
        // Short form that starts the fragment with no arguments.
        Companion.startFragment(context, clazz, null);
    }

    /**
     * The one Launcher instance behind both static startFragment methods.
     */
    public static final SettingActivity.Launcher Companion = new SettingActivity.Launcher((DefaultConstructorMarker)null);

}
