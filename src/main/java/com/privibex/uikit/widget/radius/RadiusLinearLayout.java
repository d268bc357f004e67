/*
 * LinearLayout that builds a RadiusDelegate in its constructor. After each layout it sets the
 * delegate radius to half the height when the delegate reports a circle, and resets it otherwise.
 * Measuring can force a square.
 */
package com.privibex.uikit.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.RadiusDelegate;

public class RadiusLinearLayout extends LinearLayout {

    public RadiusDelegate delegate;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.delegate.isCircle()) {
            // Example: a 60px height gives a radius of 30.
            this.delegate.setRadius(getHeight() / 2);
        } else {
            this.delegate.resetRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero width or height means there has been no earlier layout, so the incoming specs are
        // used unchanged. Otherwise the larger previous side becomes an exact size for both axes.
        if (this.delegate.isSquare() && getWidth() > 0 && getHeight() > 0) {
            int size = Math.max(getWidth(), getHeight());
            int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(squareSpec, squareSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
