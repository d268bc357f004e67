/*
 * RelativeLayout that hands corner drawing to a RadiusDelegate built from its attributes and feeds
 * it the view's size after each layout; in square mode it remeasures both sides to the larger one.
 */
package com.privibex.uikit.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.RadiusDelegate;

public class RadiusRelativeLayout extends RelativeLayout {

	/**
	 * Created in the two-argument constructor, which the one-argument constructor also reaches, so
	 * it is set once construction returns.
	 */
	public RadiusDelegate delegate;

	public RadiusRelativeLayout(Context context) {
		this(context, null);
	}

	public RadiusRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		delegate = new RadiusDelegate(this, context, attrs);
	}

	public RadiusDelegate getDelegate() {
		return delegate;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (delegate.isCircle()) {
			// In circle mode the radius is half the height, using integer division, so a height of
			// 45 px gives 22.
			delegate.setRadius(getHeight() / 2);
		} else {
			delegate.resetRadius();
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (!delegate.isSquare()) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// Uses the size from the previous layout, so the first measure keeps the given specs;
		// later, 200x120 becomes an exact 200x200.
		if (getWidth() > 0 && getHeight() > 0) {
			int newWidth = Math.max(getWidth(), getHeight());
			int newMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
			super.onMeasure(newMeasureSpec, newMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

}
