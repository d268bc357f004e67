/*
 * Runnable that applies a navigation state to the web fragment's toolbar when it runs. It reads
 * the state given at construction and shows or hides the back, close and reload controls to match.
 * Hidden controls use GONE, so they also give up their space in the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.webview.DSBridgeWebFragment;

public final class DsBridgeNavUpdater implements Runnable {
    public final DSBridgeWebFragment fragment;
    public final WebNavState navState;
    
    @Override
    public final void run() {
        WebNavState navState = this.navState;
        // The cached views are cast to TextView and ImageView, so these ids must name views of
        // those types or the cast throws ClassCastException.
        TextView back = (TextView) fragment.findCachedView(R.id.dsbridge_webView_back);
        back.setVisibility(navState.showBack() ? View.VISIBLE : View.GONE);
        ImageView close = (ImageView) fragment.findCachedView(R.id.dsbridge_webView_close);
        close.setVisibility(navState.showClose() ? View.VISIBLE : View.GONE);
        ImageView reload = (ImageView) fragment.findCachedView(R.id.dsbridge_webView_reload);
        reload.setVisibility(!navState.showReload() ? View.GONE : View.VISIBLE);
    }
    
    public DsBridgeNavUpdater(DSBridgeWebFragment fragment, WebNavState navState) {
        super();
        this.fragment = fragment;
        this.navState = navState;
    }
}
