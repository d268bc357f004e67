/*
 * Glide target that converts the loaded drawable to a bitmap, blurs it with DrawableUtils and
 * shows the result in the image view. If memory runs out during that work, it shows the original
 * drawable instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class BlurImageTarget extends SimpleTarget<Drawable> {
    public final ImageView imageView;
    public final DefaultLoaderStrategy options;

    public BlurImageTarget(DefaultLoaderStrategy options, ImageView imageView){
        this.options = options;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable resource, GlideAnimation transition) {
        if(resource == null){
            Log.e("GlideImageLoader", "resource null");
            return;
        }
        try{
            Bitmap bitmap =  DrawableUtils.blur(DrawableUtils.toBitmap(resource), 1f, 25f);
            // A null blur result leaves the image view unchanged.
            if(bitmap != null){
                imageView.setImageBitmap(bitmap);
            }
        }catch (OutOfMemoryError outOfMemoryError){
            // Only OutOfMemoryError is caught, and the unblurred drawable is still shown so the
            // loaded image is not lost.
            imageView.setImageDrawable(resource);
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        // Beyond the superclass handling, a failure only prints the stack trace when an exception
        // is given.
        if(e != null){
            e.printStackTrace();
        }
    }
}
