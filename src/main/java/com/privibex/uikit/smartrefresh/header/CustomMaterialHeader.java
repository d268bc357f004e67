/*
 * Drives a pull-to-refresh header whose single SuperProgressBar child slides down and fades in as
 * the user pulls. The constructor adds the bar fully transparent. onMeasure sizes it to a
 * circleSize square, and onLayout parks it just above the header's top edge. onMoving then moves
 * and fades it by the pull offset. onStateChanged restores the bar when a new pull starts, and
 * onFinish shrinks it to zero scale and sets finished, which stops later non-drag moves from
 * repositioning it.
 */
package com.privibex.uikit.smartrefresh.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.privibex.uikit.R;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import unnamed.DimenUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CustomMaterialHeader extends InternalAbstract implements RefreshHeader {

    public final static int SIZE_DEFAULT = 0;
    public final static int SIZE_SMALL = 1;

    public final static int PRIMARY_COLOR = 0xfffafafa;
    public final static float SHRINK_RATIO = 0.8f;

    @VisibleForTesting
    public static final int SMALL_SIZE_DP = 20;
    @VisibleForTesting
    public static final int LARGE_SIZE_DP = 56;

    public SuperProgressBar progressBar;
    /**
     * Diameter of the bar in pixels, read by onMeasure and by onMoving's translation and alpha
     * maths.
     */
    public int circleSize;
    /**
     * Set by onFinish and cleared when a new pull starts; while set, onMoving ignores offsets that
     * are not from a drag.
     */
    public boolean finished;
    public RefreshState state;

    public CustomMaterialHeader(Context context) {
        this(context, null);
    }

    public CustomMaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mSpinnerStyle = SpinnerStyle.MatchLayout;
        setMinimumHeight(DimenUtil.dp2px(100.0F));

        progressBar = new SuperProgressBar(getContext());
        // Invisible until onMoving raises the alpha with the pull offset.
        progressBar.setAlpha(0);
        addView(progressBar);

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Starts at the small size, e.g. 20dp at density 3 gives 60px; setSize can switch it to
        // 56dp.
        circleSize = (int) (SMALL_SIZE_DP * metrics.density);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomMaterialHeader);

        // Only the attribute's presence is checked, not its value; it switches the header to a
        // software layer.
        if (ta.hasValue(R.styleable.CustomMaterialHeader_mhShadowRadius)) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        ta.recycle();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // Passes false so the kernel does not apply its default content translation for this
        // header.
        kernel.requestDefaultTranslationContentFor(this, false);
    }

    @Override
    public void onLayout(boolean isContent, int left, int top, int right, int bottom) {
        // Guards against laying out before the bar has been added.
        if (getChildCount() == 0) {
            return;
        }

        final SuperProgressBar bar = this.progressBar;
        final int width = getMeasuredWidth();
        final int cWidth = bar.getMeasuredWidth();
        final int cHeight = bar.getMeasuredHeight();

        // Centered horizontally, placed just above the top edge
        bar.layout(width / 2 - cWidth / 2, -cHeight, width / 2 + cWidth / 2, 0);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The header takes the full size its parent specifies, whatever the spec modes.
        super.setMeasuredDimension(width, height);

        // Measured exactly square, so a new circleSize from setSize only shows at the next measure
        // pass.
        progressBar.measure(
                MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.EXACTLY)
        );
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The returned 0 tells the layout not to wait extra time for this shrink animation.
        progressBar.animate().scaleX(0).scaleY(0);
        finished = true;
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        final SuperProgressBar bar = this.progressBar;
        this.state = newState;
        switch (newState) {
            case PullDownToRefresh:
                // A new pull undoes onFinish's zero scale and any earlier translation, so the bar
                // grows back from its parked spot.
                finished = false;
                bar.setVisibility(VISIBLE);
                bar.setTranslationY(0);
                bar.setScaleX(1);
                bar.setScaleY(1);
                break;
            case Refreshing:
                break;
        }
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // After onFinish, moves without a drag leave the shrinking bar where it is.
        if (isDragging || !finished) {
            final SuperProgressBar bar = this.progressBar;
            // The bar follows the finger until offset reaches circleSize, then moves at half
            // speed; with circleSize 60, offset 40 gives min(40, 50) = 40, and offset 100 gives
            // min(100, 80) = 80.
            final int maxLength = circleSize / 2 + offset / 2;

            bar.setTranslationY(Math.min(offset, maxLength));
            // Alpha reaches 1 at a quarter of circleSize; with 60, offset 6 gives 0.4 and offset
            // 15 or more gives 1.
            bar.setAlpha(Math.min(1, 4f * offset / circleSize));
        }
    }

    public CustomMaterialHeader setSize(int size) {
        // Any other value leaves circleSize unchanged.
        if (size == SIZE_DEFAULT || size == SIZE_SMALL) {
            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            if (size == SIZE_DEFAULT) {
                this.circleSize = (int) (LARGE_SIZE_DP * metrics.density);
            } else {
                this.circleSize = (int) (SMALL_SIZE_DP * metrics.density);
            }
        }

        return this;
    }

}
