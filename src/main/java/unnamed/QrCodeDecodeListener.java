package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zx.pzhixin.module.qrcode.QrCodeActivity;

/**
 * The QR code read from a picture of the album: handled as a scanned one (returned to the caller
 * that asked for it, else searched); a picture without a readable code is told.
 */
public final class QrCodeDecodeListener implements CodeUtils.AnalyzeCallback {
    public final QrCodeActivity activity;

    private final QrCodeResultCallback resultCallback;

    public QrCodeDecodeListener(QrCodeActivity activity) {
        this.activity = activity;
        this.resultCallback = new QrCodeResultCallback(activity);
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        resultCallback.onAnalyzeSuccess(mBitmap, result);
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtils.showShort("识别不到二维码");
    }
}
