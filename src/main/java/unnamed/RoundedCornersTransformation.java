package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * An {@link CenterCrop} that crops the image to make the image corners round.
 */
public class RoundedCornersTransformation extends CenterCrop {

    public float radius = 0f;

    /**
     * Instantiate the RoundedTransformation with a default radius of 10dp
     *
     * @param context {@link Context}
     */
    public RoundedCornersTransformation(Context context) {
        this(context, 10);
    }

    /**
     * Instantiate the RoundedTransformation with the given radius (in dp)
     *
     * @param context                    {@link Context}
     * @param radiusDp                   the corner radius (in dp)
     */
    public RoundedCornersTransformation(Context context, int radiusDp) {
        super(context);

        float densityMultiplier = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to pixels with the system display density, e.g. 10dp at density 3.0 gives a
        // 30px radius.
        this.radius = radiusDp * densityMultiplier;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                       int outWidth, int outHeight) {
        // Corners are rounded on the result of the superclass transformation, not on the raw
        // input.
        return roundCorners(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a new bitmap when the pool returns none.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the source at its own size; only the rounded rectangle is drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id ends with the rounded radius, e.g. 30.0 gives ...RoundedCornersTransformation30,
        // so ids differ when rounded radii differ.
        return RoundedCornersTransformation.class.getName() + Math.round(radius);
    }
}
