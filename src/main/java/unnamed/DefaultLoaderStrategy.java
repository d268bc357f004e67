/*
 * Builds one Glide request per call from ImageLoaderOptions and starts it. The source is the
 * resource when set, else the url. A gif request gets only cross-fade, while a drawable request
 * may also get a circle or rounded-corner transform. Placeholder, error image, size, memory and
 * disk caching then apply to either kind, and the request goes into the options' target or the
 * ImageView. Pause and resume act on all requests of the context's Glide manager.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.Target;
import com.privibex.framework.imageloader.ImageLoaderOptions;

import org.jetbrains.annotations.NotNull;

/**
 * The image loader ImageLoaderManager uses unless another is set: loads the options' resource or
 * url with Glide into the options' target, else into the view when it is an ImageView.
 */
public final class DefaultLoaderStrategy implements ImageLoaderBridge {

    @Override
    public void initialize(@NotNull Context context) {
        // Glide.get creates Glide's singleton if it does not exist yet; the returned instance is
        // not needed here.
        Glide.get(context);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void loadImage(@NotNull ImageLoaderOptions options) {
        View view = options.getViewContainer();
        // Without a view there is no context to load with, so nothing is loaded.
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        RequestManager manager = Glide.with(context);
        DrawableTypeRequest<?> typeRequest = options.getResource() != null
                ? manager.load(options.getResource()) : manager.load(options.getUrl());
        GenericRequestBuilder request;
        if (options.isAsGif()) {
            GifRequestBuilder<?> gif = typeRequest.asGif();
            if (options.isCrossFade()) {
                gif.crossFade();
            }
            request = gif;
        } else {
            DrawableRequestBuilder<?> drawable = typeRequest;
            if (options.isCrossFade()) {
                drawable.crossFade();
            }
            if (options.getTransformShape() != null) {
                drawable.bitmapTransform(new ShapeTransformation(context, options.getTransformShape()));
            }
            request = drawable;
        }
        // -1 stands for no drawable set, so Glide's own default is left in place.
        if (options.getHolderDrawable() != -1) {
            request.placeholder(options.getHolderDrawable());
        }
        if (options.getErrorDrawable() != -1) {
            request.error(options.getErrorDrawable());
        }
        ImageLoaderOptions.ImageSize size = options.getImageSize();
        // Both sides must be positive to override; e.g. 300x0 keeps the size Glide works out from
        // the view or target.
        if (size != null && size.getWidth() > 0 && size.getHeight() > 0) {
            request.override(size.getWidth(), size.getHeight());
        }
        request.skipMemoryCache(options.isSkipMemoryCache());
        switch (options.getDiskCacheStrategy()) {
            case All:
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case NONE:
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case SOURCE:
                request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                break;
            case RESULT:
                request.diskCacheStrategy(DiskCacheStrategy.RESULT);
                break;
            // Any other strategy leaves Glide's default disk caching.
            default:
                break;
        }
        // A custom target wins over the view; if neither is set, the request is built but never
        // started.
        if (options.getTarget() != null) {
            request.into((Target) options.getTarget());
        } else if (view instanceof ImageView) {
            request.into((ImageView) view);
        }
    }

    @Override
    public void pause(@NotNull Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(@NotNull Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * Crops the bitmap to a circle (of its shorter side, centred) or rounds its corners by 8dp.
     */
    private static final class ShapeTransformation extends BitmapTransformation {
        private final ImageLoaderOptions.TransformShape shape;

        ShapeTransformation(Context context, ImageLoaderOptions.TransformShape shape) {
            super(context);
            this.shape = shape;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The output size comes from the source bitmap, not from outWidth/outHeight; a circle
            // uses a square of the shorter side.
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            if (shape == ImageLoaderOptions.TransformShape.Circle) {
                width = height = Math.min(width, height);
            }
            // A pooled bitmap is reused when one of that size and config exists; otherwise a new
            // one is made.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (shape == ImageLoaderOptions.TransformShape.Circle) {
                Matrix matrix = new Matrix();
                // The shift centres the source in the square: a 200x100 bitmap gives a 100x100
                // result and a shift of (-50, 0), keeping the middle part.
                matrix.setTranslate((width - toTransform.getWidth()) / 2f, (height - toTransform.getHeight()) / 2f);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            Canvas canvas = new Canvas(result);
            if (shape == ImageLoaderOptions.TransformShape.Circle) {
                // The circle's radius is half the square's side, so it touches all four edges.
                canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint);
            } else {
                // This is 8dp in pixels; with density 2 the corners have a radius of 16px.
                float radius = 8 * Resources.getSystem().getDisplayMetrics().density;
                canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            }
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so circle and rounded results of one image are
            // cached apart.
            return "DefaultLoaderStrategy.ShapeTransformation." + shape.name();
        }
    }
}
