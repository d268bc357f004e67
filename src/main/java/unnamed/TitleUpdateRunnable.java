/*
 * Runnable that writes a captured title into the DSBridgeWebFragment's title TextView, which it
 * finds through the fragment's cached view lookup. It can be posted so that the text is set
 * whenever the task runs.
 */
package unnamed;

import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.webview.DSBridgeWebFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TitleUpdateRunnable implements Runnable {
    public final String $title;
    public final DSBridgeWebFragment this$0;

    public TitleUpdateRunnable(DSBridgeWebFragment fragment, String title) {
        this.this$0 = fragment;
        this.$title = title;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = (TextView) this.this$0.findCachedViewById(R.id.dsbridge_webView_title);
        // The lookup must find the view, or this check throws, so the fragment's layout must exist
        // before this runs.
        Intrinsics.checkExpressionValueIsNotNull(textView, "dsbridge_webView_title");
        textView.setText(this.$title);
    }
}
