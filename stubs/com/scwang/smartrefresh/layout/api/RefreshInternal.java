/*
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by Maven
 * Central: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/** What a header or footer offers the layout that holds it. */
public interface RefreshInternal extends OnStateChangedListener {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Called once when the layout takes this header/footer, with its height and largest drag. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** The visible part changed: offset px out of height (percent = offset / height). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or loading has started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or loading has ended; returns how many ms to keep showing before closing. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();
}
