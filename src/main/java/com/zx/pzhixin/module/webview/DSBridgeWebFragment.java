/*
 * Hosts a DWebView built in code and connects it to the title bar, the JsBridge object and
 * BridgePresenter. initData hands the "params" argument to the presenter, then shows its title and
 * loads its url. Bridge calls are posted to mainHandler before they reach the presenter, which
 * answers through the View2 methods that change the title bar, toast or close. PageClient tracks
 * load failures in loadFailed and, when a page finishes, posts the back, close and failed state to
 * DsBridgeNavUpdater. One id-to-view cache serves every view lookup and is cleared with the view.
 */
package com.zx.pzhixin.module.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.privibex.framework.base.BaseFragment;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zx.pzhixin.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import unnamed.BridgeContract;
import unnamed.BridgeListener;
import unnamed.BridgePresenter;
import unnamed.ButtonInfo;
import unnamed.ColorStyle;
import unnamed.DSBridgeWebChromeClient;
import unnamed.DsBridgeNavUpdater;
import unnamed.JsBridge;
import unnamed.LinkClickListener;
import unnamed.RouteNavigator;
import unnamed.TitleUpdateRunnable;
import unnamed.WebNavState;
import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * A web page on the X5 WebView with the JS bridge (JsBridge under DSBridge): the title bar (back, close,
 * title, reload and a button the page may ask for) over the page.
 * <p>
 * The argument "params" is the JSON of the /webview route: {"url", "title"}. Subclasses (the Member tab,
 * the home web tab) load their own page and may hide the title bar in onBeforeBindView.
 * JsBridge calls come on the page's JavaScript thread; they are handed to BridgePresenter on the main
 * thread, and the presenter shows their result through this view.
 */
public class DSBridgeWebFragment extends BaseFragment implements BridgeContract.View2, BridgeListener {

    public static final String PARAMS = "params";
    /** The scheme of in-app routes that a page may link to. */
    private static final String APP_SCHEME = "pinpin://";

    /**
     * Tied to the main looper; bridge calls and page callbacks are posted here before touching
     * views or the presenter.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first lookup and emptied in onDestroyView.
     */
    private HashMap<Integer, View> viewCache;
    private DWebView webView;
    private BridgeContract.Presenter presenter;
    /**
     * Set by onReceivedError and reset in onPageStarted, so onPageFinished reports only the
     * current load.
     */
    private boolean loadFailed;

    /** The arguments of the web screen for the route's params JSON ({"url", "title"}). */
    public static Bundle newArguments(@Nullable String params) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS, params);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dsbridge_web;
    }

    public DWebView getWebView() {
        return webView;
    }

    @Override
    public void onBeforeBindView(@NonNull View view) {
        FragmentActivity activity = getActivity();
        // Built in code and inserted at index 0 of the container, so the container's other
        // children draw on top of it.
        webView = new DWebView(activity);
        ViewGroup container = view.findViewById(R.id.dsbridge_webView_container);
        container.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        presenter = new BridgePresenter(activity, this, this);
        // A null namespace registers the bridge object's methods under DSBridge's default
        // namespace.
        webView.addJavascriptObject(new JsBridge(this), null);
        webView.setWebChromeClient(new DSBridgeWebChromeClient(this));
        webView.setWebViewClient(new PageClient());

        view.findViewById(R.id.dsbridge_webView_back).setOnClickListener(v -> {
            // The bar's back button steps through history first and closes the page only when
            // there is none.
            if (!goBack()) {
                closePage();
            }
        });
        view.findViewById(R.id.dsbridge_webView_close).setOnClickListener(v -> closePage());
        view.findViewById(R.id.dsbridge_webView_reload).setOnClickListener(v -> webView.reload());
    }

    /**
     * Shows the title and loads the url of the "params" argument.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String params = arguments != null ? arguments.getString(PARAMS) : null;
        // Without params nothing is loaded here, which leaves subclasses free to load their own
        // page.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        // The presenter gets the raw text before parsing, so it sees the params even when they are
        // not valid JSON.
        presenter.handleParams(params);
        JSONObject json;
        try {
            json = new JSONObject(params);
        } catch (JSONException e) {
            showError("页面参数错误");
            return;
        }
        String title = json.optString("title");
        if (!TextUtils.isEmpty(title)) {
            // Run directly because initData is already on the main thread; setTitle from the
            // bridge posts the same runnable instead.
            new TitleUpdateRunnable(this, title).run();
        }
        // optString returns "" for a missing key, so {"title":"x"} shows the title and loads no
        // page.
        String url = json.optString("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Steps back in the page's history; false when there is none. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private void closePage() {
        FragmentActivity activity = getActivity();
        // Only a DSBridgeWebActivity host is finished; in any other host the close button and
        // finish() do nothing.
        if (activity instanceof DSBridgeWebActivity) {
            activity.finish();
        }
    }

    private void showError(String message) {
        presenter.showError(message);
    }

    // ---- views by id

    public View findCachedView(int id) {
        // Both lookup names go through the same cache.
        return getCachedView(id);
    }

    public View findCachedViewById(int id) {
        return getCachedView(id);
    }

    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View cached = viewCache.get(id);
        // A null entry reads as a miss, so an id not found in the view is looked up again on every
        // call.
        if (cached == null) {
            View root = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            cached = root.findViewById(id);
            viewCache.put(id, cached);
        }
        return cached;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing stops them being returned once
        // a new view is created.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the web view is destroyed; both are null-checked in
        // case the view was never bound.
        if (presenter != null) {
            presenter.onDetach();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result also goes to the presenter, including those of screens it started.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    // ---- BridgeListener: the page's calls, on its JavaScript thread

    @Override
    public void displayButton(ButtonInfo buttonInfo) {
        // Like every BridgeListener method below, this reposts from the page's JavaScript thread
        // to the main thread.
        mainHandler.post(() -> presenter.addTitleButton(buttonInfo));
    }

    @Override
    public void doButton(int type) {
        mainHandler.post(() -> presenter.setVisibility(type));
    }

    @Override
    public void openPage(String url, JSONObject params) {
        // Null params become an empty JSON object, so the presenter always receives an object.
        mainHandler.post(() -> presenter.handleSchema(url, params != null ? params : new JSONObject()));
    }

    @Override
    public void openScan(CompletionHandler<String> callback) {
        mainHandler.post(() -> presenter.openPicker(callback));
    }

    @Override
    public void removeCache(CompletionHandler<String> callback) {
        mainHandler.post(() -> presenter.clearCache(callback));
    }

    @Override
    public void saveImages(List<String> urls) {
        mainHandler.post(() -> presenter.uploadAll(urls));
    }

    @Override
    public void setNavbar(ColorStyle style) {
        mainHandler.post(() -> presenter.setStyle(style));
    }

    @Override
    public void setTitle(String title) {
        mainHandler.post(new TitleUpdateRunnable(this, title));
    }

    // ---- BridgeContract.View2: on the main thread

    @Override
    public void showMessage(String message) {
        // Posts itself, so it works from any thread. It always hides the progress view, and toasts
        // only a non-empty message.
        mainHandler.post(() -> {
            View progress = getCachedView(R.id.dsbridge_webView_progress);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void showLoading() {
        // Not posted, so it must be called on the main thread.
        View progress = getCachedView(R.id.dsbridge_webView_progress);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearCache(CompletionHandler<String> handler) {
        webView.clearCache(true);
    }

    /**
     * The title bar's background from bgcolor (#RRGGBB), and light (white) or dark content.
     */
    @Override
    public void setStyle(ColorStyle style) {
        View titleBar = getCachedView(R.id.dsbridge_webView_titleBar);
        if (titleBar == null || style == null) {
            return;
        }
        String background = style.getBackgroundColor();
        if (!TextUtils.isEmpty(background)) {
            try {
                // Color.parseColor accepts forms such as "#1A2B3C" or a known name, and throws
                // IllegalArgumentException for text such as "123".
                titleBar.setBackgroundColor(Color.parseColor(background));
            } catch (IllegalArgumentException e) {
                // a colour the page got wrong leaves the bar as it is
            }
        }
        // A style that is neither light nor dark keeps the current content colours; when both
        // flags are set, light wins.
        if (style.isLight() || style.isDark()) {
            int content = style.isLight() ? Color.WHITE : Color.parseColor("#333333");
            ((TextView) getCachedView(R.id.dsbridge_webView_title)).setTextColor(content);
            ((TextView) getCachedView(R.id.dsbridge_webView_button)).setTextColor(content);
            ((TextView) getCachedView(R.id.dsbridge_webView_back)).setTextColor(content);
            ((ImageView) getCachedView(R.id.dsbridge_webView_close)).setColorFilter(content);
            ((ImageView) getCachedView(R.id.dsbridge_webView_reload)).setColorFilter(content);
        }
    }

    @Override
    public void setVisibility(int value) {
        View titleBar = getCachedView(R.id.dsbridge_webView_titleBar);
        if (titleBar != null) {
            // Only 1 shows the bar; any other value hides it.
            titleBar.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /** The page's button at the title bar's right end; a tap opens its route. */
    @Override
    public void addTitleButton(ButtonInfo buttonInfo) {
        TextView button = (TextView) getCachedView(R.id.dsbridge_webView_button);
        if (button == null || buttonInfo == null) {
            return;
        }
        button.setText(buttonInfo.getText());
        // Empty text hides the button, so a button cleared by the page disappears.
        button.setVisibility(TextUtils.isEmpty(buttonInfo.getText()) ? View.GONE : View.VISIBLE);
        String schema = buttonInfo.getUrlSchema();
        // An empty schema removes the listener, so tapping the button then does nothing.
        button.setOnClickListener(TextUtils.isEmpty(schema) ? null
                : new LinkClickListener(buttonInfo.getText(), schema));
    }

    @Override
    public void finish() {
        // Posted so that closePage runs on the main thread even when the call comes from the
        // bridge.
        mainHandler.post(this::closePage);
    }

    /**
     * Follows the page's loads: links to in-app routes open them, and the title bar's buttons follow
     * the history and the load's outcome.
     */
    private final class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.startsWith(APP_SCHEME)) {
                RouteNavigator.INSTANCE.navigate(url.substring(APP_SCHEME.length()), null);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Resets the flag at each load start so an earlier page's failure does not carry over.
            loadFailed = false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadFailed = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closable only inside DSBridgeWebActivity, which matches the only host closePage will
            // finish.
            boolean closable = getActivity() instanceof DSBridgeWebActivity;
            // canGoBack is read when the page finishes, so the state reflects the history after
            // this load.
            mainHandler.post(new DsBridgeNavUpdater(DSBridgeWebFragment.this,
                    new WebNavState(view.canGoBack(), closable, loadFailed)));
        }
    }
}
