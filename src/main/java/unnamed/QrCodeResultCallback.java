/*
 * Receives the decoded text from a QR-code scan in QrCodeActivity.
 */
package unnamed;

import android.graphics.Bitmap;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zx.pzhixin.module.qrcode.QrCodeActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 二维码识别成功回调
 */
public final class QrCodeResultCallback implements CodeUtils.AnalyzeCallback {
    public final QrCodeActivity activity;

    public QrCodeResultCallback(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(@NotNull Bitmap mBitmap, @NotNull String result) {
        // When the activity was opened to return a result, it sets RESULT_OK (-1) with an intent
        // carrying the text and finishes. Otherwise the text goes to SearchHandler.showResult.
        if (QrCodeActivity.isReturnResult(this.activity)) {
            QrCodeActivity qrCodeActivity = this.activity;
            qrCodeActivity.setResult(-1, QrCodeActivity.createResultIntent(qrCodeActivity, result));
            this.activity.finish();
            return;
        }
        SearchHandler.showResult(QrCodeActivity.getCallbackHolder(this.activity), result, 0, 2, null);
    }

    /**
     * A failed analysis is ignored.
     */
    @Override
    public void onAnalyzeFailed() {
    }

}
