/*
 * Chrome client for the bridge web page that, after the default title handling, copies each
 * received page title into the fragment's title view.
 */
package unnamed;

import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.webview.DSBridgeWebFragment;

import org.jetbrains.annotations.Nullable;

public final class DSBridgeWebChromeClient extends WebChromeClient {


    @Override
    public void onReceivedTitle(@Nullable WebView webView, @Nullable String title) {
        // The superclass runs first, whether or not the title is shown afterwards.
        super.onReceivedTitle(webView, title);
        // Only non-empty titles that are not URLs are shown
        if (title != null && !(!(title.length() > 0) || Patterns.WEB_URL.matcher(title).matches() || URLUtil.isValidUrl(title))) {
            // findCachedViewById may return null; in that case the title is not shown.
            TextView titleView = (TextView) this.fragment.findCachedViewById(R.id.dsbridge_webView_title);
            if (titleView != null) {
                titleView.setText(title);
            }
        }

    }

    public final DSBridgeWebFragment fragment;

    public DSBridgeWebChromeClient(DSBridgeWebFragment fragment) {
        this.fragment = fragment;
    }
}
