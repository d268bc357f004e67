/*
 * A pull-to-refresh header made of one centred TextView. onStateChanged sets its text as the user
 * pulls and releases, and onFinish sets it when the refresh ends. Unlike the footer it keeps no
 * flag of its own and adds no vertical padding, so its height is just the text's.
 */
package com.privibex.uikit.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * The app's classic refresh header (the counterpart of CustomClassicsFooter): one line of text that
 * follows the refresh state ("下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成").
 */
public class CustomClassicsHeader extends InternalAbstract implements RefreshHeader {
    private final TextView titleView;

    public CustomClassicsHeader(Context context) {
        this(context, null, 0);
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translate style moves the header together with the content as it is pulled down.
        mSpinnerStyle = SpinnerStyle.Translate;
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("下拉刷新");
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }

    public CharSequence getText() {
        return titleView.getText();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleView.setText(success ? "刷新完成" : "刷新失败");
        // The header waits 500 ms before closing, so "刷新完成" or "刷新失败" stays visible for half a
        // second.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None also resets the text to the pull prompt once the header has closed, so the next
        // pull does not start with the finish text. States not listed keep the text onFinish set.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleView.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                titleView.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                titleView.setText("正在刷新...");
                break;
            default:
                break;
        }
    }
}
