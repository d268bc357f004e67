/*
 * ImageView that takes the width it is offered and derives its height from the drawable's aspect
 * ratio; with no drawable it measures normally.
 */
package com.zx.pzhixin.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            // keep the drawable's aspect ratio at the measured width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounded up: a 1080 px width with a 400x300 drawable gives ceil(1080*300/400) = 810
            // px; this relies on the drawable reporting positive intrinsic sizes.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
