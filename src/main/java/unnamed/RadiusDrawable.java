package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView.ScaleType;

/**
 * The image (and optionally background) drawable of RadiusImageView: draws a bitmap through a
 * BitmapShader into its bounds, placed by the scale type, clipped to per-corner rounded corners or
 * an oval, with a border on top in the colour of the current state.
 * <p>
 * RadiusImageView gives its image these bounds as FIT_XY (the view's content area), so this
 * drawable does the placement itself. With a tile mode other than CLAMP the bitmap repeats at its
 * own size across the bounds instead.
 */
public class RadiusDrawable extends Drawable {

    private final Bitmap bitmap;
    private final RectF bitmapRect;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF boundsRect = new RectF();
    // the part of the bounds the image covers, and the border's centre line inside it
    private final RectF drawRect = new RectF();
    private final RectF borderRect = new RectF();
    private final Path drawPath = new Path();
    private final Path borderPath = new Path();
    // top-left, top-right, bottom-right, bottom-left
    private final float[] cornerRadii = new float[4];

    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private Shader.TileMode tileModeX = Shader.TileMode.CLAMP;
    private Shader.TileMode tileModeY = Shader.TileMode.CLAMP;
    private float borderWidth;
    private ColorStateList borderColors = ColorStateList.valueOf(Color.BLACK);
    private int borderColor = Color.BLACK;
    private boolean oval;
    private int alpha = 255;
    private boolean shaderDirty = true;
    private boolean geometryDirty = true;

    private RadiusDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        borderPaint.setStyle(Paint.Style.STROKE);
        updateBorderPaint();
    }

    /** A drawable of the bitmap, or null for a null bitmap. */
    public static RadiusDrawable fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new RadiusDrawable(bitmap);
    }

    /**
     * null stays null and a RadiusDrawable stays as it is; the layers of a LayerDrawable are
     * converted in place. Any other drawable is drawn into a bitmap at its intrinsic size; one
     * without an intrinsic size (a ColorDrawable, for one) is returned unchanged.
     */
    public static Drawable fromDrawable(Drawable drawable) {
        if (drawable == null || drawable instanceof RadiusDrawable) {
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0, count = layers.getNumberOfLayers(); i < count; i++) {
                Drawable layer = layers.getDrawable(i);
                Drawable converted = fromDrawable(layer);
                if (converted != layer) {
                    layers.setDrawable(i, converted);
                }
            }
            return layers;
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        return bitmap == null ? drawable : new RadiusDrawable(bitmap);
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** null means FIT_CENTER, ImageView's default. */
    public RadiusDrawable setScaleType(ScaleType scaleType) {
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            geometryChanged();
        }
        return this;
    }

    public RadiusDrawable setBorderWidth(float width) {
        if (borderWidth != width) {
            borderWidth = width;
            borderPaint.setStrokeWidth(width);
            geometryChanged();
        }
        return this;
    }

    /** null means black. */
    public RadiusDrawable setBorderColors(ColorStateList colors) {
        borderColors = colors != null ? colors : ColorStateList.valueOf(Color.BLACK);
        borderColor = borderColors.getColorForState(getState(), borderColors.getDefaultColor());
        updateBorderPaint();
        invalidateSelf();
        return this;
    }

    public RadiusDrawable setOval(boolean oval) {
        if (this.oval != oval) {
            this.oval = oval;
            invalidateSelf();
        }
        return this;
    }

    /** null means CLAMP. */
    public RadiusDrawable setTileModeX(Shader.TileMode tileMode) {
        if (tileMode == null) {
            tileMode = Shader.TileMode.CLAMP;
        }
        if (tileModeX != tileMode) {
            tileModeX = tileMode;
            shaderDirty = true;
            geometryChanged();
        }
        return this;
    }

    /** null means CLAMP. */
    public RadiusDrawable setTileModeY(Shader.TileMode tileMode) {
        if (tileMode == null) {
            tileMode = Shader.TileMode.CLAMP;
        }
        if (tileModeY != tileMode) {
            tileModeY = tileMode;
            shaderDirty = true;
            geometryChanged();
        }
        return this;
    }

    /** Radii in pixels, in the order top-left, top-right, bottom-right, bottom-left. */
    public RadiusDrawable setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[2] = bottomRight;
        cornerRadii[3] = bottomLeft;
        geometryChanged();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (shaderDirty) {
            bitmapPaint.setShader(new BitmapShader(bitmap, tileModeX, tileModeY));
            shaderDirty = false;
            geometryDirty = true;
        }
        if (geometryDirty) {
            updateGeometry();
            geometryDirty = false;
        }
        if (drawRect.isEmpty()) {
            return;
        }
        boolean border = borderWidth > 0;
        if (oval) {
            canvas.drawOval(drawRect, bitmapPaint);
            if (border) {
                canvas.drawOval(borderRect, borderPaint);
            }
        } else {
            canvas.drawPath(drawPath, bitmapPaint);
            if (border) {
                canvas.drawPath(borderPath, borderPaint);
            }
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        geometryDirty = true;
    }

    @Override
    public boolean isStateful() {
        return borderColors.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = borderColors.getColorForState(state, borderColors.getDefaultColor());
        if (color == borderColor) {
            return false;
        }
        borderColor = color;
        updateBorderPaint();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        bitmapPaint.setAlpha(alpha);
        updateBorderPaint();
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return bitmapPaint.getColorFilter();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    private void geometryChanged() {
        geometryDirty = true;
        invalidateSelf();
    }

    // the state's border colour, faded by the drawable's alpha
    private void updateBorderPaint() {
        borderPaint.setColor(borderColor);
        borderPaint.setAlpha(Color.alpha(borderColor) * alpha / 255);
    }

    // places the bitmap in the bounds by the scale type and builds the clip and border outlines
    private void updateGeometry() {
        boundsRect.set(getBounds());
        float width = bitmapRect.width();
        float height = bitmapRect.height();
        shaderMatrix.reset();
        if (tileModeX != Shader.TileMode.CLAMP || tileModeY != Shader.TileMode.CLAMP) {
            shaderMatrix.setTranslate(boundsRect.left, boundsRect.top);
            drawRect.set(boundsRect);
        } else {
            switch (scaleType) {
                case CENTER:
                    shaderMatrix.setTranslate(Math.round(boundsRect.centerX() - width / 2f),
                            Math.round(boundsRect.centerY() - height / 2f));
                    break;
                case CENTER_CROP: {
                    float scale = Math.max(boundsRect.width() / width, boundsRect.height() / height);
                    shaderMatrix.setScale(scale, scale);
                    shaderMatrix.postTranslate(boundsRect.centerX() - width * scale / 2f,
                            boundsRect.centerY() - height * scale / 2f);
                    break;
                }
                case CENTER_INSIDE:
                    if (width <= boundsRect.width() && height <= boundsRect.height()) {
                        shaderMatrix.setTranslate(Math.round(boundsRect.centerX() - width / 2f),
                                Math.round(boundsRect.centerY() - height / 2f));
                    } else {
                        shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.CENTER);
                    }
                    break;
                case FIT_START:
                    shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.END);
                    break;
                case FIT_XY:
                    shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.FILL);
                    break;
                case MATRIX:
                    // the image view applies its own matrix to the canvas; the bitmap stays as it is
                    shaderMatrix.setTranslate(boundsRect.left, boundsRect.top);
                    break;
                default:
                    shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.CENTER);
                    break;
            }
            shaderMatrix.mapRect(drawRect, bitmapRect);
            if (!drawRect.intersect(boundsRect)) {
                drawRect.setEmpty();
            }
        }
        bitmapPaint.getShader().setLocalMatrix(shaderMatrix);

        float half = borderWidth / 2f;
        borderRect.set(drawRect);
        borderRect.inset(half, half);
        drawPath.reset();
        drawPath.addRoundRect(drawRect, radii(0f), Path.Direction.CW);
        borderPath.reset();
        borderPath.addRoundRect(borderRect, radii(half), Path.Direction.CW);
    }

    // the corner radii as x/y pairs for Path.addRoundRect, shrunk by inset for an inner outline
    private float[] radii(float inset) {
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            float r = Math.max(0f, cornerRadii[i] - inset);
            radii[i * 2] = r;
            radii[i * 2 + 1] = r;
        }
        return radii;
    }
}
