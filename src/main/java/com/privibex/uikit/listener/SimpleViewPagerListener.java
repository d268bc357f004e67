package com.privibex.uikit.listener;

import android.support.v4.view.ViewPager;

/**
 * A page-change listener with empty methods, so that a caller overrides only the ones it needs.
 */
public abstract class SimpleViewPagerListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
