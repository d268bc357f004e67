/*
 * FrameLayout that builds a RadiusDelegate in its constructor and updates the delegate radius
 * after each layout: half the height for a circle, reset otherwise. It may force a square measure
 * and forwards padding to the delegate.
 */
package com.privibex.uikit.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.RadiusDelegate;

public class RadiusFrameLayout extends FrameLayout {

    public        RadiusDelegate delegate;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor calls super directly rather than a three-argument form, so FrameLayout
     * receives no defStyleAttr.
     */
    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.delegate.isCircle()) {
            this.delegate.setRadius(getHeight() / 2);
        } else {
            this.delegate.resetRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the previous layout size; for example, a view last laid out at 80x150 gets both
        // specs as EXACTLY 150.
        if (this.delegate.isSquare() && getWidth() > 0 && getHeight() > 0) {
            int size = Math.max(getWidth(), getHeight());
            int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(squareSpec, squareSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The argument order is top, bottom, right, left.
     */
    public void setDelegatePadding(int top, int bottom, int right, int left) {
        delegate.setPaddingTop(top);
        delegate.setPaddingBottom(bottom);
        delegate.setPaddingRight(right);
        delegate.setPaddingLeft(left);
    }
}
