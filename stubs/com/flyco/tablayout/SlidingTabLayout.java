/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), not served by Maven Central: only the members
 * this app calls.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of tabs, one per page title of a ViewPager, with an underline under the
 * current tab. Clicking a tab shows its page; the selection and the underline follow the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int TEXT_SELECT_COLOR = 0xFF333333;
    private static final int TEXT_UNSELECT_COLOR = 0xFF999999;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTabPadding;
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private float mCurrentPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTabPadding = Math.round(20 * density);
        mIndicatorHeight = Math.round(2 * density);
        mIndicatorPaint.setColor(TEXT_SELECT_COLOR);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the pager's page titles as tabs and follows the pager from now on. */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's current pages. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // Each tab gets weight 1, so with fillViewport the tabs stretch to fill a wide bar.
            // FlycoTabLayout gives its tabs weight only when tl_tab_space_equal is set, and it
            // also reads its tl_ styling attributes, which this stub ignores.
            mTabsContainer.addView(createTab(i, title == null ? "" : title),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        mCurrentTab = mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        updateTabSelection();
    }

    private View createTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setOnClickListener(v -> {
            if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            tab.setSelected(selected);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The stub only repaints here. The bar scrolls to the current tab only in onPageSelected,
        // whereas FlycoTabLayout also scrolls the tab row along while the page is being dragged.
        mCurrentPositionOffset = positionOffset;
        mCurrentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        mCurrentPositionOffset = 0;
        updateTabSelection();
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** The underline moves from the current tab toward the next one as the page is dragged. */
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        float inset = mTabPadding;
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left + inset, bottom - mIndicatorHeight, right - inset, bottom, mIndicatorPaint);
    }
}
