/*
 * Glide target that shows a loaded drawable in the view and stores a bitmap of it on the
 * ShareImageEntity, so the picture can later be shared as a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads a share-grid picture: shows it and keeps its bitmap in the entity, for sharing.
 */
public final class ImageLoadCallback2 extends SimpleTarget<Drawable> {
    public final ShareImageEntity entity;
    public final ImageView imageView;

    public ImageLoadCallback2(ShareImageEntity entity, ImageView imageView) {
        this.entity = entity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable resource, GlideAnimation<? super Drawable> glideAnimation) {
        imageView.setImageDrawable(resource);
        // A BitmapDrawable's own bitmap is taken directly; any other drawable is handed to
        // DrawableUtils.toBitmap.
        Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap()
                : DrawableUtils.toBitmap(resource);
        entity.setBitmap(bitmap);
    }
}
