/*
 * ConstraintLayout that builds a RadiusDelegate in its constructor. After each layout it sets the
 * delegate radius to half the height when the delegate reports a circle, and resets it otherwise.
 * Measuring can also force a square size.
 */
package com.privibex.uikit.widget.radius;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import unnamed.RadiusDelegate;

public class RadiusConstraintLayout extends ConstraintLayout {

    public RadiusDelegate delegate;

    public RadiusConstraintLayout(Context context) {
        this(context, null);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a 96px-tall view gives 48; integer division drops an odd pixel.
        if (this.delegate.isCircle()) {
            this.delegate.setRadius(getHeight() / 2);
        } else {
            this.delegate.resetRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getWidth and getHeight come from the previous layout, so the first pass measures
        // normally. After that, both sides become exactly the larger earlier side, so 200x120
        // yields 200x200.
        if (this.delegate.isSquare() && getWidth() > 0 && getHeight() > 0) {
            int size = Math.max(getWidth(), getHeight());
            int squareSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(squareSpec, squareSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The argument order is top, bottom, right, left, not the order used by View.setPadding.
     */
    public void setDelegatePadding(int top, int bottom, int right, int left) {
        delegate.setPaddingTop(top);
        delegate.setPaddingBottom(bottom);
        delegate.setPaddingRight(right);
        delegate.setPaddingLeft(left);
    }
}
