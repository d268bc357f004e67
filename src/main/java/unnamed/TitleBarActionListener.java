package unnamed;

import android.view.View;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.module.qrcode.QrCodeActivity;

/**
 * The QR screen's title bar: the left side goes back, the right text (相册) picks a picture to
 * decode.
 */
public final class TitleBarActionListener implements TitleBarLayout.TitleBarListener {
    public final QrCodeActivity activity;

    public TitleBarActionListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(View view, int action) {
        if (action == TitleBarView.ACTION_LEFT_TEXT || action == TitleBarView.ACTION_LEFT_BUTTON) {
            activity.finish();
        } else if (action == TitleBarView.ACTION_RIGHT_TEXT || action == TitleBarView.ACTION_RIGHT_BUTTON) {
            QrCodeActivity.pickImageOf(activity);
        }
    }
}
