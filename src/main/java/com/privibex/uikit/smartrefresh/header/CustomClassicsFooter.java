/*
 * A SmartRefreshLayout load-more footer made of one centred TextView. The layout sets its text
 * through three callbacks: onStateChanged while the user drags and releases, onFinish when loading
 * ends, and setNoMoreData when the list is exhausted. The noMoreData flag is the state they share.
 * While it is set, the other two callbacks leave the text alone, so "没有更多了" stays until
 * setNoMoreData(false) brings back the pull prompt.
 */
package com.privibex.uikit.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * The app's load-more footer: one line of text that follows the loading state ("上拉加载更多",
 * "释放立即加载", "正在加载...", "没有更多了").
 */
public class CustomClassicsFooter extends InternalAbstract implements RefreshFooter {
    private final TextView titleView;
    private boolean noMoreData;

    public CustomClassicsFooter(Context context) {
        this(context, null, 0);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translate style moves the footer together with the content as it is dragged.
        mSpinnerStyle = SpinnerStyle.Translate;
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("上拉加载更多");
        // 16dp turned into pixels by screen density. At density 3.0 that is 48px above and 48px
        // below the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        titleView.setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Centres the text line inside the footer.
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }

    public CharSequence getText() {
        return titleView.getText();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text changes only on a real change of the flag. After a failed load, a second
        // setNoMoreData(false) leaves "加载失败" showing.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            titleView.setText(noMoreData ? "没有更多了" : "上拉加载更多");
        }
        // Returns true for both values, telling the layout that the footer shows the no-more-data
        // state itself.
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // With no more data, a finished load keeps "没有更多了" instead of the success or failure text.
        if (!noMoreData) {
            titleView.setText(success ? "上拉加载更多" : "加载失败");
        }
        // The return value is the delay in milliseconds before the footer closes. Zero closes it
        // at once.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        // Any other state, such as None, keeps whatever text is already there, for example the one
        // onFinish set.
        switch (newState) {
            case PullUpToLoad:
                titleView.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                titleView.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                titleView.setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
