/*
 * Static helpers for drawables and bitmaps: a pressed/normal selector, resizing a TextView's
 * compound drawable through its bounds, scaling and rotating bitmaps with a Matrix, and reading
 * the EXIF orientation as degrees. The bitmap methods recycle their input whenever they return a
 * new bitmap, so callers must use only the returned one afterward. The constructor throws, so the
 * class cannot be instantiated.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.widget.TextView;

import java.io.IOException;

public class ImageUtils {

    public ImageUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static Drawable createSelectorDrawable(Drawable normal,Drawable pressed) {
        StateListDrawable bg = new StateListDrawable();
        // Pressed is added first because a StateListDrawable uses the first state set that
        // matches; the empty set matches everything and serves as the fallback.
        bg.addState(new int[] { android.R.attr.state_pressed },pressed);
        bg.addState(new int[]{},normal);
        return bg;
    }

    public static Drawable scaleCompoundDrawableToWidth(float width, TextView textView){
        Drawable[] compoundDrawable = textView.getCompoundDrawables();
        Drawable targetDraw = null;
        // getCompoundDrawables is ordered left, top, right, bottom, and the last non-null one
        // wins.
        for(Drawable draw : compoundDrawable){
            if( draw != null ){
                targetDraw = draw;
            }
        }
        scaleDrawableToWidth(width, targetDraw);
        return targetDraw;
    }

    public static Drawable scaleCompoundDrawable(float scale, TextView textView){
        Drawable[] compoundDrawable = textView.getCompoundDrawables();
        Drawable targetDraw = null;
        for(Drawable draw : compoundDrawable){
            if( draw != null ){
                targetDraw = draw;
            }
        }
        scaleDrawable(scale, targetDraw);
        return targetDraw;
    }

    public static Drawable scaleDrawableToWidth(float width, Drawable drawable){
        // Example: width 48 and intrinsic width 24 give scale 2.0.
        float scale = width * 1.0f / drawable.getIntrinsicWidth();
        scaleDrawable(scale, drawable);
        return drawable;
    }

    public static Drawable scaleDrawable(float scale, Drawable drawable){
        // Only the bounds change; adding 0.5f rounds to the nearest pixel, e.g. 25 * 1.5 = 37.5
        // becomes 38.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale + 0.5f), (int)(drawable.getIntrinsicHeight() * scale + 0.5f));
        return drawable;
    }

    public static void setCompoundDrawable(TextView textView, Drawable drawable){
        // setCompoundDrawables uses the drawable's existing bounds, so scale it first; this places
        // it on the left and clears the other three sides.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 对指定图片进行缩放
     * @param bm        要缩放的图片Bitmap
     * @param newWidth		要缩放后的宽度
     * @param newHeight		要缩放后的高度
     * @return 缩放后的Bitmap 如果缩放失败则返回原始图片
     */
    public static Bitmap scaleBitmap(Bitmap bm, float newWidth, float newHeight)
    {
        // 原始图片宽度和高度
        float srcWidth = bm.getWidth();
        float srcHeight = bm.getHeight();
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();
        // 缩放图片动作
        matrix.postScale(newWidth / srcWidth, newHeight / srcHeight);
        // 定义一个新的Bitmap对象表示缩放后的图片
        Bitmap newBm = null;
        try
        {
            // Each axis scales separately, so the aspect ratio follows the requested size; e.g.
            // 200x100 to 100x100 uses factors 0.5 and 1.0.
            newBm = Bitmap.createBitmap(bm, 0, 0, (int) srcWidth, (int) srcHeight, matrix, true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // 如果缩放失败 则返回原始图片
        if (newBm == null)
        {
            newBm = bm;
        }
        // 原始图片与操作后的图片不相同的情况下 回收原始图片
        if (bm != newBm)
        {
            // createBitmap may hand back the source itself when nothing changes, which is why the
            // reference check guards recycle.
            bm.recycle();
        }

        return newBm;
    }

    /**
     * 对指定图片进行旋转
     * @param bm		要旋转的图片Bitmap
     * @param degree		旋转角度
     * @return 旋转后的Bitmap 如果旋转失败则返回原始图片
     */
    public static Bitmap rotateBitmap(Bitmap bm, int degree)
    {
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();
        // 旋转图片动作
        matrix.postRotate(degree);
        // 定义一个新的Bitmap对象表示旋转后的图片
        Bitmap newBm = null;
        // Only OutOfMemoryError is caught here, while scaleBitmap catches Exception; other
        // failures propagate to the caller.
        try
        {
            // 对图片进行旋转
            newBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }
        catch (OutOfMemoryError oom)
        {
            oom.printStackTrace();
        }
        // 如果旋转失败 则返回原始图片
        if (newBm == null)
        {
            newBm = bm;
        }
        // 原始图片与操作后的图片不相同的情况下 回收原始图片
        if (bm != newBm)
        {
            bm.recycle();
        }
        return newBm;
    }

    public static int getExifRotation(String imgPath){
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            int degree = 0;
            // Only the three pure rotations map to degrees; flips, transposes and the normal
            // orientation fall through to 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            return degree;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A file that cannot be read also yields 0, the same as an unrotated image.
        return 0;
    }
}
