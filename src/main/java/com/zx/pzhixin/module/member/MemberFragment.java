/*
 * Shows the member page as a web page inside the bridge web fragment. initData reads the member
 * page URL from the app config and loads it into the web view. onBeforeBindView hides the host
 * layout's own title bar, and onActivityCreated sets the status bar itself. Views looked up by id
 * are kept in viewCache until the view is destroyed.
 */
package com.zx.pzhixin.module.member;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.webview.DSBridgeWebFragment;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.ConfigH5Entity;
import unnamed.ConfigResponse;
import unnamed.H5PageConfig;
import unnamed.ImmersionBarOptions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 会员
 *
 */
public final class MemberFragment extends DSBridgeWebFragment {
    public HashMap viewCache;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ConfigResponse config = AppUtils.INSTANCE.getConfig();
        // Each link of the config chain may be null; the URL is loaded only when every link exists
        // and the URL is non-empty, otherwise nothing is loaded.
        if (config != null) {
            ConfigH5Entity h5Value = config.getH5Value();
            if (h5Value != null) {
                H5PageConfig page = h5Value.getMemberPage();
                if (page != null) {
                    String url = page.getUrl();
                    if (url != null && url.length() > 0) {
                        getWebView().loadUrl(url);
                    }
                }
            }
        }
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * 隐藏网页标题栏
     */
    @Override
    public void onBeforeBindView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onBeforeBindView(view);
        ConstraintLayout titleBar = (ConstraintLayout) view.findViewById(R.id.dsbridge_webView_titleBar);
        // GONE rather than INVISIBLE, so the bar takes no space and the page fills its place.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(false).init();
    }

    @Override
    public android.view.View getCachedView(int viewId) {
        // The map is made on first lookup. A miss searches the fragment's root view and stores the
        // result; a stored null still counts as a miss and is looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new java.util.HashMap();
        }
        android.view.View mView = (View) (this.viewCache.get(viewId));
        if (mView == null) {
            // Before the view is created or after it is destroyed there is nothing to search, so
            // null is returned and nothing is cached.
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
        // Clearing here keeps views of a destroyed hierarchy from being returned after the view is
        // recreated.
        clearViewCache();
    }

    @Override
    @Nullable
    public ImmersionBarOptions applyImmersionBar() {
        // No options are returned; this fragment sets the status bar directly in onActivityCreated
        // instead.
        return null;
    }
}
