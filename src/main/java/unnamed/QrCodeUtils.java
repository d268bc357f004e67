/*
 * Decodes barcodes from an image file with ZXing and renders QR code bitmaps with an optional
 * centered logo. It also controls parts of a capture screen: the layout of a CaptureFragment and
 * the camera torch. decodeQrFromFile reads only the image bounds first to pick a sample size, then
 * decodes the reduced bitmap and reports the result through ScanListener. createQrCode shrinks the
 * logo with scaleBitmap before writing pixels, so the logo stays within about a fifth of each side
 * of the code. LAYOUT_ID is the Bundle key that setLayoutId writes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.camera.BitmapLuminanceSource;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.decoding.DecodeFormatManager;

import java.util.Hashtable;
import java.util.Vector;

public class QrCodeUtils {

    public static final int TYPE_STRING = 1;
    public static final int TYPE_BITMAP = 2;
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final String LAYOUT_ID = "layout_id";

    /**
     * 从二维码图片解析二维码
     */
    public static void decodeQrFromFile(String filePath, ScanListener listener) {
        //设置参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        //如果设置true，不获取图片，不分配内存，但会返回图片的高宽度信息
        options.inJustDecodeBounds = true;
        //此时return的bitmap为null,我们把他传入
        BitmapFactory.decodeFile(filePath, options);
        //我们设置一个需求分辨率
        float reqHeight = 400f;
        options.inJustDecodeBounds = false;
        // The height is divided by 400 and truncated, and the decoder rounds inSampleSize down to
        // a power of two: 1700 px gives 4, 1300 px gives 3 used as 2, and under 800 px gives 1.
        int heightSampleSize = (int) (options.outHeight / reqHeight);
        options.inSampleSize = heightSampleSize > 0 ? heightSampleSize : 1;
        Bitmap mScanBitmap = BitmapFactory.decodeFile(filePath, options);
        MultiFormatReader reader = new MultiFormatReader();
        Hashtable<DecodeHintType, Vector<BarcodeFormat>> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        // The reader tries only the 1D, QR code and Data Matrix formats added above.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        reader.setHints(hints);
        Result result = null;
        try {
            // decodeWithState keeps the hints set above; any exception while building the source
            // or decoding, such as no code found, is caught and leaves result null.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(mScanBitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // listener may be null; on success it gets the downsampled bitmap, not the full-size
        // image.
        if (result != null) {
            if (listener != null) {
                listener.onSuccess(mScanBitmap, result.getText());
            }
        } else {
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    /**
     * 生成二维码图片
     *
     * @param logoBm 中间的logo，可为null
     */
    public static Bitmap createQrCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        // Null or empty content returns null without encoding.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            /** 1.缩放logo，防止logo过大，二维码生成失败... */
            logoBm = scaleBitmap(logoBm, widthPix, heightPix);  //缩放

            /** 2.二维码区域 */
            int halfW = widthPix / 2;
            int halfH = heightPix / 2;

            // 没有logo时宽高为0，不绘制logo
            Bitmap mBitmap = null;
            int offsetX = halfW;
            int offsetY = halfH;
            int logoWidth = 0;
            int logoHeight = 0;
            if (logoBm != null) {
                mBitmap = logoBm;
                logoWidth = mBitmap.getWidth();
                logoHeight = mBitmap.getHeight();
                // Centers the logo; e.g. a 400x400 code with an 80x80 logo puts it at offset
                // 160,160.
                offsetX = (widthPix - logoWidth) / 2;
                offsetY = (heightPix - logoHeight) / 2;
            }

            /** 3.设置二维码参数 */
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符编码
            // Level H can recover the most damaged modules, which lets the logo cover part of the
            // code and still scan.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);  // 设置纠错等级
            hst.put(EncodeHintType.MARGIN, 0);//设置空白边距
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            // The array is row-major: pixel (x, y) goes to index y * widthPix + x.
            int[] pixels = new int[widthPix * heightPix];    // 二维矩阵转为一维像素数组

            /** 4.二维码+logo */
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (x >= offsetX && x < offsetX + logoWidth && y >= offsetY && y < offsetY + logoHeight) {
                        /** 获取图片的颜色值 */
                        int pixel = mBitmap.getPixel(x - offsetX, y - offsetY);
                        // A fully transparent logo pixel (value 0) shows the QR module underneath
                        // instead.
                        if (pixel == 0) {
                            if (matrix.get(x, y)) {
                                pixel = Color.BLACK;
                            } else {
                                pixel = Color.WHITE;
                            }
                        }
                        pixels[y * widthPix + x] = pixel;
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * widthPix + x] = Color.BLACK;
                        } else {
                            pixels[y * widthPix + x] = Color.WHITE;
                        }
                    }
                }
            }
            // The ARGB array is copied into a fresh ARGB_8888 bitmap with a row stride of
            // widthPix.
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException.
        return null;
    }

    /**
     * 对Bitmap进行缩放
     *
     * @param origin  原图
     * @param reqHeight 二维码的高度，图片缩放到其五分之一以内
     * @param reqWidth  二维码的宽度，图片缩放到其五分之一以内
     * @return 新缩放的图
     */
    public static Bitmap scaleBitmap(Bitmap origin, int reqWidth, int reqHeight) {
        if (origin == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // One factor fits both axes within a fifth of the code and keeps the aspect ratio; e.g. a
        // 400x400 code and a 200x100 logo give sx 0.4, sy 0.8, s 0.4, so the logo becomes 80x40.
        float sx = (float) reqWidth * 1 / 5 / origin.getWidth();
        float sy = (float) reqHeight * 1 / 5 / origin.getHeight();
        float s = Math.min(sx, sy);
        matrix.postScale(s, s);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        return newBM;
    }


    /**
     * 为CaptureFragment设置布局id
     * <br/>
     * 这里没有判断是否layoutId是否存在，输入的时候注意检查
     */
    public static void setLayoutId(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment != null) {
            // -1 leaves the fragment untouched; any other id replaces its arguments with a new
            // Bundle.
            if (layoutId != -1) {
                Bundle bundle = new Bundle();
                bundle.putInt(LAYOUT_ID, layoutId);
                captureFragment.setArguments(bundle);
            }
        }
    }

    /**
     * 设置闪光灯是否开启
     */
    public static void setFlashlight(boolean isOpen) {
        // Both branches take the camera from the CameraManager singleton and do nothing when it
        // returns null; TORCH keeps the flash lit continuously.
        if (isOpen) {
            Camera camera = CameraManager.get().getCamera();
            if(camera != null){
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
            }
        } else {
            Camera camera = CameraManager.get().getCamera();
            if(camera != null){
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameter);
            }
        }
    }

    /**
     * Callback for decodeQrFromFile; onSuccess receives the decoded bitmap and the text, onFailure
     * takes no arguments.
     */
    public interface ScanListener {
        public void onSuccess(Bitmap bitmap, String result);

        public void onFailure();
    }

    public interface DismissListener {
        public void onDismiss();
    }
}
