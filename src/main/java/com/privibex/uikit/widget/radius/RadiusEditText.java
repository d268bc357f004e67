/*
 * AppCompatEditText wired to a RadiusDelegate built in its constructor. After layout, the delegate
 * radius is set to half the height when it reports a circle and reset otherwise. Measuring can
 * force a square.
 */
package com.privibex.uikit.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.RadiusDelegate;

public class RadiusEditText extends android.support.v7.widget.AppCompatEditText {

    public RadiusDelegate delegate;

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.delegate.isCircle()) {
            // Example: a 40px-tall field gets a radius of 20; an odd height loses its half pixel.
            this.delegate.setRadius(getHeight() / 2);
        } else {
            this.delegate.resetRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Relies on the size from the last layout, so a square is only forced from the second
        // measure on. It uses the larger earlier side for both dimensions.
        if (this.delegate.isSquare() && getWidth() > 0 && getHeight() > 0) {
            int size = Math.max(getWidth(), getHeight());
            int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(squareSpec, squareSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
