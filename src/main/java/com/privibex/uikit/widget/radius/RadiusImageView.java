package com.privibex.uikit.widget.radius;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.privibex.uikit.R;

import unnamed.RadiusDrawable;

/**
 * define RadiusImageView
 */
@SuppressWarnings("unused") public class RadiusImageView extends AppCompatImageView {

    public static final String TAG = "RadiusImageView";

    public static final float    DEFAULT_BORDER_WIDTH  = 0.0f;
    public static final float    DEFAULT_CORNER_RADIUS = 0.0f;
    public static final Shader.TileMode DEFAULT_TILE_MODE     = Shader.TileMode.CLAMP;

    // undefined value of tile mode attr
    public static final int TILE_MODE_UNDEFINED = -2;
    // declare tile modes
    public static final int TILE_MODE_CLAMP     = 0;
    public static final int TILE_MODE_REPEAT    = 1;
    public static final int TILE_MODE_MIRROR    = 2;

    /**
     * The order must match the android:scaleType enum values 0..7, because the attribute value is
     * used as an index here.
     */
    public static final ScaleType[] SCALE_TYPES   = { ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START, ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE };
    public        int        imageResId;
    public        int        backgroundResId;

    /**
     * Order is top-left, top-right, bottom-right, bottom-left, both when reading attributes and
     * when passing to RadiusDrawable.
     */
    public final float[] cornerRadii = new float[] { DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS };

    public ColorStateList borderColors = ColorStateList.valueOf(Color.BLACK);
    public float          borderWidth  = DEFAULT_BORDER_WIDTH;

    public ColorFilter colorFilter    = null;
    public boolean     shouldMutate   = false;
    public boolean     colorFilterSet = false;

    public boolean     oval           = false;

    public boolean mutateBackground = false;

    public ScaleType scaleType;

    public Shader.TileMode tileModeX = DEFAULT_TILE_MODE;
    public Shader.TileMode tileModeY = DEFAULT_TILE_MODE;

    public Drawable backgroundDrawable;
    public Drawable imageDrawable;

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyle, 0);

        // -1 when the attribute is absent, which falls back to FIT_CENTER.
        int index = typedArray.getInt(R.styleable.RadiusImageView_android_scaleType, -1);
        if (index >= 0) {
            setScaleType(SCALE_TYPES[index]);
        } else {
            // default scaleType
            setScaleType(ScaleType.FIT_CENTER);
        }

        //read corner radius
        float defaultCornerRadius = typedArray.getDimensionPixelSize(R.styleable.RadiusImageView_rv_corner_radius, -1);

        // -1 marks a corner as unset. If any corner is set, unset corners become 0 and
        // rv_corner_radius is ignored. For example, top_left=8 alone gives 8,0,0,0.
        cornerRadii[0] = typedArray.getDimensionPixelSize(R.styleable.RadiusImageView_rv_corner_radius_top_left, -1);
        cornerRadii[1] = typedArray.getDimensionPixelSize(R.styleable.RadiusImageView_rv_corner_radius_top_right, -1);
        cornerRadii[2] = typedArray.getDimensionPixelSize(R.styleable.RadiusImageView_rv_corner_radius_bottom_right, -1);
        cornerRadii[3] = typedArray.getDimensionPixelSize(R.styleable.RadiusImageView_rv_corner_radius_bottom_left, -1);

        boolean cornerRadiusOverride = false;
        for (int i = 0, length = cornerRadii.length; i < length; i++) {
            if (cornerRadii[i] < 0) {
                cornerRadii[i] = 0.0f;
            } else {
                cornerRadiusOverride = true;
            }
        }

        // if there is no corner radius override, use default corner radius
        if (!cornerRadiusOverride) {
            if (defaultCornerRadius < 0) {
                defaultCornerRadius = DEFAULT_CORNER_RADIUS;
            }
            for (int i = 0, length = cornerRadii.length; i < length; i++) {
                cornerRadii[i] = defaultCornerRadius;
            }
        }
        // getDimensionPixelSize rounds to whole pixels, and -1 stands for absent.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.RadiusImageView_rv_border_width, -1);
        if (borderWidth < 0) {
            borderWidth = DEFAULT_BORDER_WIDTH;
        }
        borderColors = typedArray.getColorStateList(R.styleable.RadiusImageView_rv_border_color);

        if (borderColors == null) {
            borderColors = ColorStateList.valueOf(Color.BLACK);
        }
        mutateBackground = typedArray.getBoolean(R.styleable.RadiusImageView_rv_mutate_background, false);

        oval = typedArray.getBoolean(R.styleable.RadiusImageView_rv_oval, false);
        // The shared tile mode is applied first so that the per-axis attributes below override it.
        int tileMode = typedArray.getInt(R.styleable.RadiusImageView_rv_tile_mode, TILE_MODE_UNDEFINED);
        if (tileMode != TILE_MODE_UNDEFINED) {
            setTileModeX(toTileMode(tileMode));
            setTileModeY(toTileMode(tileMode));
        }
        int tileModeX = typedArray.getInt(R.styleable.RadiusImageView_rv_tile_mode_x, TILE_MODE_UNDEFINED);
        if (tileModeX != TILE_MODE_UNDEFINED) {
            setTileModeX(toTileMode(tileModeX));
        }
        int tileModeY = typedArray.getInt(R.styleable.RadiusImageView_rv_tile_mode_y, TILE_MODE_UNDEFINED);
        if (tileModeY != TILE_MODE_UNDEFINED) {
            setTileModeY(toTileMode(tileModeY));
        }

        // Any image or background set during the superclass constructor is already in these
        // fields; this applies the attributes read above to it.
        updateDrawable();
        updateBackground(true);

        if (mutateBackground) {
            // The wrapped background is a new object, so it must be handed to the view again.
            super.setBackgroundDrawable(backgroundDrawable);
        }

        typedArray.recycle();
    }

    @Override public void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    /**
     * @return the color of the border.
     */
    @ColorInt public int getBorderColor() {
        // Returns only the default color, ignoring states.
        return borderColors.getDefaultColor();
    }

    /**
     * @return the colors of the border.
     * @see #setBorderColor(ColorStateList)
     */
    public ColorStateList getBorderColors() {
        return borderColors;
    }

    /**
     * @return the width of the border.
     */
    public float getBorderWidth() {
        return borderWidth;
    }

    /**
     * @return the corner radius.
     */
    public float getCornerRadius() {
        // When corners differ, this is the largest of the four.
        return getMaxCornerRadius();
    }

    /**
     * @return the corner radius at the specified corner.
     */
    public float getCornerRadiusAt(int index) {
        // index must be 0..3 in cornerRadii order, or the array access throws.
        return cornerRadii[index];
    }

    /**
     * @return the max corner radius.
     */
    public float getMaxCornerRadius() {
        float maxRadius = 0;
        for (float r : cornerRadii) {
            maxRadius = Math.max(r, maxRadius);
        }
        return maxRadius;
    }

    /**
     * @return true if this {@link RadiusImageView} is oval.
     * @see #setOval(boolean)
     */
    public boolean isOval() {
        return oval;
    }

    @Override public ScaleType getScaleType() {
        // Returns the type that was requested, not FIT_XY as given to the superclass.
        return scaleType;
    }

    /**
     * @return The Shader.TileMode used to draw the bitmap in x-direction.
     */
    public Shader.TileMode getTileModeX() {
        return tileModeX;
    }

    /**
     * @return The Shader.TileMode used to draw the bitmap in y-direction.
     */
    public Shader.TileMode getTileModeY() {
        return tileModeY;
    }

    @Override public void setBackground(Drawable background) {
        // Routed through setBackgroundDrawable so that this background gets wrapped too.
        setBackgroundDrawable(background);
    }

    @SuppressWarnings("deprecation")
    @Override public void setBackgroundColor(int color) {
        backgroundDrawable = new ColorDrawable(color);
        setBackgroundDrawable(backgroundDrawable);
    }

    @SuppressWarnings("deprecation") @Deprecated
    @Override public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
        updateBackground(true);
        super.setBackgroundDrawable(this.backgroundDrawable);
    }

    @Override public void setBackgroundResource(@DrawableRes int resId) {
        // The same id is skipped. A failed load resets the id to 0, so it can be retried.
        if (this.backgroundResId != resId) {
            this.backgroundResId = resId;
            backgroundDrawable = loadBackgroundDrawable();
            setBackgroundDrawable(backgroundDrawable);
        }
    }

    /**
     * Sets the color(s) of the border.
     * <p/>
     * Please note that a {@link ColorStateList} is used here instead of a single color integer for the purpose
     * of supporting borders of multiple colors.
     *
     * @param colors the {@link ColorStateList} of the border(s); <code>null</code> falls back to black.
     */
    public void setBorderColor(ColorStateList colors) {
        // A null colors value never equals the current list, so it reaches the black fallback
        // below.
        if (borderColors.equals(colors)) {
            return;
        }
        borderColors = (colors != null) ? colors : ColorStateList.valueOf(Color.BLACK);

        updateDrawable();
        updateBackground(false);
        // A color change cannot be seen at width 0, so no redraw is needed.
        if (borderWidth > 0) {
            invalidate();
        }
    }

    /**
     * Sets the color(s) of the border from a color integer.
     * <p/>
     * Please note that a single color integer is used here instead of a {@link ColorStateList}
     * instance for the purpose of accurate color description.
     * <p/>
     * Alternatively you can call {@link #setBorderColor(ColorStateList)} instead as long
     * as you construct a proper {@link ColorStateList} instance for this overload.
     *
     * @param color a color integer.
     */
    public void setBorderColor(@ColorInt int color) {
        setBorderColor(ColorStateList.valueOf(color));
    }

    /**
     * Set the width of the border.
     *
     * @param width the width of the border in pixels.
     */
    public void setBorderWidth(float width) {
        if (borderWidth == width) {
            return;
        }

        borderWidth = width;
        updateDrawable();
        updateBackground(false);
        invalidate();
    }

    /**
     * Sets the width of the border from a dimension resource ID.
     *
     * @param dimenId the resource ID of a dimension.
     */
    public void setBorderWidth(@DimenRes int dimenId) {
        // An int argument binds to this overload, so setBorderWidth(4) is read as a resource id,
        // not 4 pixels. getDimension keeps fractions, while XML uses whole pixels.
        setBorderWidth(getResources().getDimension(dimenId));
    }

    @Override public void setColorFilter(ColorFilter cf) {
        // Filters are compared by reference, so passing the same object again is a no-op.
        if (colorFilter == cf) {
            return;
        }

        colorFilter = cf;
        colorFilterSet = true;
        // shouldMutate makes mutateDrawable call mutate() first, so the filter is not written into
        // drawable state shared with other users.
        shouldMutate = true;
        mutateDrawable();
        invalidate();
    }

    /**
     * Sets all corner radius to <code>radius</code>
     *
     * @param radius the radius applied to every corner.
     */
    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    /**
     * @param radius the radius of the corner at specified position.
     * @param index  the position where to set.
     */
    public void setCornerRadiusAt(int index, float radius) {
        // index must be 0..3 in cornerRadii order.
        if (cornerRadii[index] == radius) {
            return;
        }
        cornerRadii[index] = radius;
        updateDrawable();
        updateBackground(false);
        invalidate();
    }

    /**
     * Set the corner radii of each corner individually.
     *
     * @param topLeftCornerRadius     corner radius for top-left corner.
     * @param topRightCornerRadius    corner radius for top-right corner.
     * @param bottomLeftCornerRadius  corner radius for bottom-left corner.
     * @param bottomRightCornerRadius corner radius for bottom-right corner.
     */
    public void setCornerRadii(float topLeftCornerRadius, float topRightCornerRadius, float bottomLeftCornerRadius, float bottomRightCornerRadius) {
        // Arguments come as TL, TR, BL, BR but are stored as TL, TR, BR, BL, so bottom-left goes
        // to index 3.
        if (cornerRadii[0] == topLeftCornerRadius && cornerRadii[1] == topRightCornerRadius && cornerRadii[2] == bottomRightCornerRadius && cornerRadii[3] == bottomLeftCornerRadius) {
            return;
        }
        cornerRadii[0] = topLeftCornerRadius;
        cornerRadii[1] = topRightCornerRadius;
        cornerRadii[3] = bottomLeftCornerRadius;
        cornerRadii[2] = bottomRightCornerRadius;

        updateDrawable();
        updateBackground(false);
        invalidate();
    }

    /**
     * @see #setCornerRadius(float)
     * @see #setCornerRadiusAt(int, float)
     * @see #setCornerRadii(float, float, float, float)
     */
    public void setCornerRadiusAtDimen(int index, @DimenRes int dimenId) {
        // This rounds to whole pixels, while setCornerRadiusDimen keeps fractions.
        setCornerRadiusAt(index, getResources().getDimensionPixelSize(dimenId));
    }

    /**
     * @see #setCornerRadius(float)
     * @see #setCornerRadiusAt(int, float)
     * @see #setCornerRadii(float, float, float, float)
     */
    public void setCornerRadiusDimen(@DimenRes int resId) {
        float cornerSize = getResources().getDimension(resId);
        setCornerRadii(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    /**
     * Set self as a normal Android circular ImageView, where the corner radius
     * is equal to its half of size length (diameter);
     *
     * @see ImageView#setScaleType(ScaleType)
     */
    public void setOval(boolean oval) {
        this.oval = oval;

        updateDrawable();
        updateBackground(false);
        invalidate();
    }

    @Override public void setImageBitmap(Bitmap bitmap) {
        // if this method is called, reset the resId
        imageResId = 0;

        imageDrawable = RadiusDrawable.fromBitmap(bitmap);
        // The drawable is configured before it is handed to the superclass.
        updateDrawable();
        super.setImageDrawable(imageDrawable);
    }

    @Override public void setImageDrawable(Drawable drawable) {
        // if this method is called, reset the resId
        imageResId = 0;

        imageDrawable = RadiusDrawable.fromDrawable(drawable);
        updateDrawable();
        super.setImageDrawable(imageDrawable);
    }

    @Override public void setImageResource(@DrawableRes int resId) {
        // Setting the same id again does nothing.
        if (imageResId != resId) {
            imageResId = resId;
            imageDrawable = loadImageDrawable();
            updateDrawable();
            super.setImageDrawable(imageDrawable);
        }
    }

    @Override public void setImageURI(Uri uri) {
        // ImageView loads the URI; the result is then passed through setImageDrawable to be
        // wrapped and configured.
        super.setImageURI(uri);
        setImageDrawable(getDrawable());
    }

    @Override public void setScaleType(ScaleType scaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            // Every type except MATRIX is given to the superclass as FIT_XY. The requested type,
            // kept in this.scaleType, is applied by the RadiusDrawable instead.
            switch (scaleType) {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                case FIT_XY:
                    super.setScaleType(ScaleType.FIT_XY);
                    break;
                default:
                    super.setScaleType(scaleType);
                    break;
            }
            updateDrawable();
            updateBackground(false);
            invalidate();
        }
    }

    /**
     * Controls how the image should be tiled horizontally
     */
    public void setTileModeX(Shader.TileMode tileModeX) {
        if (this.tileModeX == tileModeX) {
            return;
        }
        this.tileModeX = tileModeX;
        updateDrawable();
        updateBackground(false);
        invalidate();
    }

    /**
     * Controls how the image should be tiled vertically
     */
    public void setTileModeY(Shader.TileMode tileModeY) {
        if (this.tileModeY == tileModeY) {
            return;
        }
        this.tileModeY = tileModeY;
        updateDrawable();
        updateBackground(false);
        invalidate();
    }

    /**
     * @return whether or not to mutate self's background to a {@link RadiusDrawable}
     */
    public boolean isMutateBackground() {
        return mutateBackground;
    }

    /**
     * @param mutate whether or not to mutate self's background to a {@link RadiusDrawable}
     */
    public void setMutateBackground(boolean mutate) {
        if (mutateBackground == mutate) {
            return;
        }
        mutateBackground = mutate;
        updateBackground(true);
        invalidate();
    }

    //to invoke #applyToDrawable(Drawable drawable, ScaleType scaleType)
    private void updateBackground(boolean maybeNewBackground) {
        // The background is only touched when mutating, and it always uses FIT_XY. With
        // maybeNewBackground false the existing wrapper is reused.
        if (this.mutateBackground) {
            if (maybeNewBackground) {
                // may be a brand new background drawable, construct it
                this.backgroundDrawable = RadiusDrawable.fromDrawable(backgroundDrawable);
            }
            applyToDrawable(backgroundDrawable, ScaleType.FIT_XY);
        }
    }

    //to invoke #applyToDrawable(Drawable drawable, ScaleType scaleType)
    private void updateDrawable() {
        applyToDrawable(imageDrawable, this.scaleType);
    }

    //to update <code>drawable.mColorFilter</code>
    private void mutateDrawable() {
        // Nothing is mutated until a color filter has been set.
        if (imageDrawable != null && shouldMutate) {
            imageDrawable = imageDrawable.mutate();
            if (colorFilterSet) {
                imageDrawable.setColorFilter(colorFilter);
            }
        }
    }

    // applies the current border, radius and tile settings to a RadiusDrawable, recursing into layers
    private void applyToDrawable(Drawable drawable, ScaleType scaleType) {
        if (drawable == null) {
            return;
        }

        // Only RadiusDrawable and LayerDrawable are configured, and nested layers are handled
        // recursively. Other drawable types are left as they are.
        if (drawable instanceof RadiusDrawable) {
            final RadiusDrawable d = (RadiusDrawable) drawable;
            d.setScaleType(scaleType)
                    .setBorderWidth(borderWidth)
                    .setBorderColors(borderColors)
                    .setOval(oval)
                    .setTileModeX(tileModeX)
                    .setTileModeY(tileModeY);

            // cornerRadii can still be null if the superclass constructor calls an overridden
            // setter, because field initializers run only after it returns.
            if (cornerRadii != null) {
                d.setCornerRadii(cornerRadii[0], cornerRadii[1], cornerRadii[2], cornerRadii[3]);
            }
            //To update mColorFilter
            mutateDrawable();
        } else if (drawable instanceof LayerDrawable) {
            // loop through layers to and set drawable parameters
            LayerDrawable ld = (LayerDrawable) drawable;
            for (int i = 0, layers = ld.getNumberOfLayers(); i < layers; i++) {
                applyToDrawable(ld.getDrawable(i), scaleType);
            }
        }
    }

    private Drawable loadBackgroundDrawable() {
        Resources rs = getResources();
        if (rs == null) {
            return null;
        }

        Drawable d = null;
        // An id of 0 loads nothing. A failed load logs a warning and clears the id.
        if (backgroundResId != 0) {
            try {
                d = rs.getDrawable(backgroundResId);
            } catch (Exception e) {
                Log.w(TAG, "Unable to find resource: " + backgroundResId, e);
                // driever failed loading; reset from user attrs
                backgroundResId = 0;
            }
        }

        return RadiusDrawable.fromDrawable(d);
    }

    private Drawable loadImageDrawable() {
        Resources rs = getResources();
        if (rs == null) {
            return null;
        }

        Drawable d = null;
        if (imageResId != 0) {
            try {
                d = rs.getDrawable(imageResId);
            } catch (Exception e) {
                Log.w(TAG, "Unable to find resource: " + imageResId, e);
                // driever failed loading; reset from user attrs
                imageResId = 0;
            }
        }

        return RadiusDrawable.fromDrawable(d);
    }

    public static Shader.TileMode toTileMode(int tileMode) {
        // Maps the tile attribute values 0..2; any other value returns null.
        switch (tileMode) {
            case TILE_MODE_CLAMP:
                return Shader.TileMode.CLAMP;
            case TILE_MODE_REPEAT:
                return Shader.TileMode.REPEAT;
            case TILE_MODE_MIRROR:
                return Shader.TileMode.MIRROR;
            default:
                return null;
        }
    }
}
