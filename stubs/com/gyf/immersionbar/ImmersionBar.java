/*
 * Stand-in for ImmersionBar 3.x (com.gyf.immersionbar), not served by Maven Central: only the
 * members this app calls.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Collects status bar options for an activity (or a fragment's activity) and applies them on
 * {@link #init()}: the window draws under a status bar of the chosen colour (transparent unless
 * set), with dark or light icons; fitsSystemWindows pads the content (the fragment's view for a
 * fragment) by the status bar height, and titleBar pads the given view by it instead.
 */
public final class ImmersionBar {
    /** Views already pushed down, so a second init() does not push them again. */
    private static final Set<View> sPaddedViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private final Activity mActivity;
    private final Fragment mFragment;
    @ColorInt
    private int mStatusBarColor = Color.TRANSPARENT;
    private Integer mNavigationBarColor;
    private boolean mStatusBarDarkFont;
    private boolean mAutoDarkMode;
    private boolean mKeyboardEnable;
    private boolean mFitsSystemWindows;
    private View mTitleBar;

    private ImmersionBar(@NonNull Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static ImmersionBar with(@NonNull Activity activity) {
        return new ImmersionBar(activity, null);
    }

    /** The fragment must be attached to its activity. */
    public static ImmersionBar with(@NonNull Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Fragment is not attached to an activity");
        }
        return new ImmersionBar(activity, fragment);
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        return statusBarColorInt(ContextCompat.getColor(mActivity, statusBarColor));
    }

    public ImmersionBar statusBarColorInt(@ColorInt int statusBarColor) {
        mStatusBarColor = statusBarColor;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        mNavigationBarColor = ContextCompat.getColor(mActivity, navigationBarColor);
        return this;
    }

    /** Dark status bar icons and text (for light bar colours). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mStatusBarDarkFont = isDarkFont;
        return this;
    }

    /** When on, dark icons are used exactly when the status bar colour is light. */
    public ImmersionBar autoDarkModeEnable(boolean enable) {
        mAutoDarkMode = enable;
        return this;
    }

    /** When on, the window resizes for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    /** This view (a title bar at the top) is pushed below the status bar. */
    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mStatusBarColor);
        if (mNavigationBarColor != null) {
            window.setNavigationBarColor(mNavigationBarColor);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        boolean darkFont = mAutoDarkMode ? isLight(mStatusBarColor) : mStatusBarDarkFont;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (mFitsSystemWindows) {
            padTop(fitTarget(window), false);
        }
        if (mTitleBar != null) {
            padTop(mTitleBar, true);
        }
    }

    private View fitTarget(Window window) {
        if (mFragment != null && mFragment.getView() != null) {
            return mFragment.getView();
        }
        ViewGroup content = window.getDecorView().findViewById(android.R.id.content);
        return content != null && content.getChildCount() > 0 ? content.getChildAt(0) : content;
    }

    /** Adds the status bar height to the view's top padding once (and to a fixed height). */
    private void padTop(View view, boolean growFixedHeight) {
        if (view == null || !sPaddedViews.add(view)) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(mActivity);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (growFixedHeight && params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
    }

    private static boolean isLight(@ColorInt int color) {
        if (Color.alpha(color) == 0) {
            return false;
        }
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    private static int getStatusBarHeight(@NonNull Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
