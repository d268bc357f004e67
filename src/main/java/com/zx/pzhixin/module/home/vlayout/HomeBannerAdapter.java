/*
 * Shows the slides of this single-row section in a ViewPager and turns them on a main-thread
 * timer. convert takes the row's pager, hands the adapter's data to SlidePagerAdapter, reports the
 * current slide and starts the timer. nextPage and schedule keep at most one pending turn on
 * handler, and pause and resume switch it off and on through the paused flag. Every page change,
 * by swipe or by timer, passes through notifyPageChanged to the listener.
 */
package com.zx.pzhixin.module.home.vlayout;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoaderManager;
import unnamed.RouteNavigator;
import unnamed.SlideEntity;

/**
 * 首页轮播图: the slides page by page, moving on every few seconds while resumed; a tap opens the
 * slide's route, and each page change is reported (the header takes the slide's colour).
 */
public final class HomeBannerAdapter extends BaseVLAdapter<SlideEntity> {
    private static final long INTERVAL_MS = 4000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run moves one page on, wrapping at the end, then posts itself again; with 3 slides,
     * page 2 goes to (2 + 1) % 3 = 0.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null && pagerAdapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pagerAdapter.getCount());
            }
            schedule();
        }
    };
    private final SlidePagerAdapter pagerAdapter = new SlidePagerAdapter();
    private ViewPager viewPager;
    private Function1<? super SlideEntity, Unit> pageChangedListener;
    private boolean paused;

    public HomeBannerAdapter() {
        super(null, R.layout.home_layout_banner, new SingleLayoutHelper());
    }

    public final void setPageChangedListener(Function1<? super SlideEntity, Unit> listener) {
        this.pageChangedListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, SlideEntity item, int position) {
        ViewPager pager = helper.getView(R.id.home_banner_vp);
        // The page listener is added only when the row brings a pager not seen before, so
        // rebinding the same row does not stack listeners.
        if (viewPager != pager) {
            viewPager = pager;
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    notifyPageChanged(index);
                }
            });
        }
        // The pager adapter shares the section's data list, so its count and the bounds check in
        // notifyPageChanged read the same slides.
        pagerAdapter.slides = getData();
        pagerAdapter.notifyDataSetChanged();
        if (pager.getAdapter() != pagerAdapter) {
            pager.setAdapter(pagerAdapter);
        }
        // Reports the slide already showing, so the header gets a colour without waiting for a
        // swipe.
        notifyPageChanged(pager.getCurrentItem());
        schedule();
    }

    private void notifyPageChanged(int index) {
        List<SlideEntity> slides = getData();
        // Without a listener, or for an index outside the slides, nothing is reported.
        if (pageChangedListener != null && index >= 0 && index < slides.size()) {
            pageChangedListener.invoke(slides.get(index));
        }
    }

    private void schedule() {
        // Removing first keeps a single pending turn however often schedule runs. With one slide
        // or while paused, none is posted.
        handler.removeCallbacks(nextPage);
        if (!paused && getData().size() > 1) {
            handler.postDelayed(nextPage, INTERVAL_MS);
        }
    }

    /**
     * Stops turning the pages (the page is not visible).
     */
    public final void pause() {
        paused = true;
        handler.removeCallbacks(nextPage);
    }

    public final void resume() {
        paused = false;
        schedule();
    }

    private static final class SlidePagerAdapter extends PagerAdapter {
        List<SlideEntity> slides;

        @Override
        public int getCount() {
            return slides == null ? 0 : slides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so new slides replace
            // the old images.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new ImageView that also serves as its key object; isViewFromObject
            // relies on that, and destroyItem removes it.
            final SlideEntity slide = slides.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderManager.Companion.loadImage(imageView, slide.getImageUrl());
            imageView.setOnClickListener(v -> RouteNavigator.INSTANCE.navigate(slide.getSchema(), null));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
