package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.privibex.uikit.R;

/**
 * Background of the Radius* views: a GradientDrawable with the corner radius, background colour
 * and stroke read from the view's XML attributes (styleable RadiusDelegate), set as the view's
 * background. isCircle and isSquare tell the view how to size its corners and itself.
 * <p>
 * A background of the view's own that is not a plain colour (an EditText's, for example) is kept
 * unless rv_backgroundColor or a stroke is given; a plain colour background becomes the fill colour.
 * This class never calls the view's setBackgroundColor, which RadiusTextView routes back here.
 */
public class RadiusDelegate {

    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    // the radius from XML, restored by resetRadius
    private final float radius;
    private final int strokeWidth;
    private final boolean circle;
    private final boolean square;
    private float currentRadius;

    public RadiusDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusDelegate);
        radius = a.getDimension(R.styleable.RadiusDelegate_rv_radius, 0f);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RadiusDelegate_rv_strokeWidth, 0);
        int strokeColor = a.getColor(R.styleable.RadiusDelegate_rv_strokeColor, Color.TRANSPARENT);
        boolean colorGiven = a.hasValue(R.styleable.RadiusDelegate_rv_backgroundColor);
        int backgroundColor = a.getColor(R.styleable.RadiusDelegate_rv_backgroundColor, Color.TRANSPARENT);
        circle = a.getBoolean(R.styleable.RadiusDelegate_rv_isCircle, false);
        square = a.getBoolean(R.styleable.RadiusDelegate_rv_isSquare, false);
        a.recycle();

        Drawable current = view.getBackground();
        if (!colorGiven && current instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) current).getColor();
        }
        currentRadius = radius;
        background.setCornerRadius(radius);
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        if (current == null || current instanceof ColorDrawable || colorGiven || strokeWidth > 0) {
            view.setBackground(background);
        }
    }

    /** Whether the corner radius is half the view's height (rv_isCircle). */
    public boolean isCircle() {
        return circle;
    }

    /** Whether the view's width equals its height (rv_isSquare). */
    public boolean isSquare() {
        return square;
    }

    /** Applies the corner radius in pixels; the XML radius stays for resetRadius. */
    public void setRadius(int radius) {
        applyRadius(radius);
    }

    /** Restores the corner radius given in XML. */
    public void resetRadius() {
        applyRadius(radius);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        show();
    }

    public void setStrokeColor(int color) {
        background.setStroke(strokeWidth, color);
        if (strokeWidth > 0) {
            show();
        }
    }

    public void setPaddingTop(int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setPaddingBottom(int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public void setPaddingRight(int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public void setPaddingLeft(int padding) {
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    private void applyRadius(float r) {
        // The views call this on every layout, so an unchanged radius does not redraw.
        if (currentRadius != r) {
            currentRadius = r;
            background.setCornerRadius(r);
        }
    }

    private void show() {
        if (view.getBackground() != background) {
            view.setBackground(background);
        }
    }
}
