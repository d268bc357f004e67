/*
 * TextView with the same RadiusDelegate hookup as the layout variant. In circle mode the radius is
 * set to half the height after layout, and in square mode the view is remeasured to the larger of
 * its previous width and height. Background and stroke colors are passed to the delegate rather
 * than applied to the view's own background.
 */
package com.privibex.uikit.widget.radius;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import unnamed.RadiusDelegate;

public class RadiusTextView extends AppCompatTextView {

	public RadiusDelegate delegate;

	public RadiusTextView(Context context) {
		this(context, null);
	}

	public RadiusTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		delegate = new RadiusDelegate(this, context, attrs);
	}

	public RadiusDelegate getDelegate() {
		return delegate;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (delegate.isCircle()) {
			delegate.setRadius(getHeight() / 2);
		} else {
			delegate.resetRadius();
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!delegate.isSquare()) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// On the first measure the width and height are still zero, so it falls back to the
		// incoming specs.
		if (getWidth() > 0 && getHeight() > 0) {
			int newWidth = Math.max(getWidth(), getHeight());
			int newMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
			super.onMeasure(newMeasureSpec, newMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Super is not called, so the color only reaches the delegate and View's own
	 * setBackgroundColor never runs here.
	 */
	@Override
	public void setBackgroundColor(int color) {
		delegate.setBackgroundColor(color);
	}

	public void setStrokeColor(int color) {
		delegate.setStrokeColor(color);
	}

}
