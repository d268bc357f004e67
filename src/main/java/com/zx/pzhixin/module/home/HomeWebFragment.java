/*
 * Shows a web page full-screen inside the home module, with the web base class's title bar hidden.
 * Companion.newInstance stores the address under the "web_url" argument. onLazyLoad reads it back
 * and loads it into the web view, skipping null or empty values. getCachedView keeps found views
 * in viewCache, keyed by resource id, and onDestroyView empties that cache so views from a
 * destroyed hierarchy are not handed out later.
 */
package com.zx.pzhixin.module.home;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.zx.pzhixin.module.webview.DSBridgeWebFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImmersionBarOptions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeWebFragment extends DSBridgeWebFragment {

    public HashMap viewCache;

    @Override
    public void onBeforeBindView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onBeforeBindView(view);
        ConstraintLayout title_Bar = (ConstraintLayout) view.findViewById(com.zx.pzhixin.R.id.dsbridge_webView_titleBar);
        Intrinsics.checkExpressionValueIsNotNull(title_Bar, "view.dsbridge_webView_titleBar");
        title_Bar.setVisibility(View.GONE);
    }

    @Override
    public void onLazyLoad(@Nullable Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String url = arguments.getString("web_url");
            if (url != null) {
                // an empty url is not loaded
                if (!(url.length() > 0)) {
                    url = null;
                }

                if (url != null) {
                    this.getWebView().loadUrl(url);
                }
            }
        }

    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    @Nullable
    public ImmersionBarOptions applyImmersionBar() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public View getCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Object cached = this.viewCache.get(resId);
        View result;
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                result = null;
                return result;
            }

            cached = root.findViewById(resId);
            this.viewCache.put(resId, cached);
        }

        result = (View) cached;
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final HomeWebFragment newInstance(@Nullable String url) {
            HomeWebFragment fragment = new HomeWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("web_url", url);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Same text as the key literals used in newInstance and onLazyLoad.
     */
    public static final String WEB_URL = "web_url";
    public static final Companion Companion = new Companion(null);

}
