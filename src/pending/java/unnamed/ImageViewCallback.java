/*
 * Receives the outcome of an image load for a TransformImageView. On success it passes the input
 * path, output path and exif data to the view's static helpers, sets the view's n field to true
 * and then shows the bitmap. On failure it logs the exception and passes it to k's a method when k
 * is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.yalantis.ucrop.view.TransformImageView;

public class ImageViewCallback implements ImageLoadCallback {

    public final TransformImageView imageView;

    public ImageViewCallback(TransformImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(@NonNull Bitmap bitmap, @NonNull IntTriple exifInfo, @NonNull String imageInputPath, @Nullable String imageOutputPath) {
        TransformImageView.a(imageView, imageInputPath);
        TransformImageView.b(imageView, imageOutputPath);
        TransformImageView.a(imageView, exifInfo);

        imageView.n = true;
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onFailure(@NonNull Exception t) {
        Log.e("TransformImageView", "onFailure: setImageUri", t);
        if (imageView.k != null) {
            imageView.k.a(t);
        }
    }
}
