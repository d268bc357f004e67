/*
 * Binds a SubjectGroupItem to a pager of slide images, where a tap on a slide routes its URL
 * schema. The indicator and infinite loop are set only for more than one slide. The visible flag,
 * kept by pauseBanner and resumeBanner, decides whether a new bind starts auto-scrolling, so
 * visibility calls may come before or after convert. Only the most recently bound pager is held.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.tmall.ultraviewpager.UltraViewPager;
import com.zx.pzhixin.R;

import java.util.List;

/**
 * Shows a group of slides (SubjectGroupItem) above a goods list as a looping pager that turns
 * every few seconds while its page is visible; a tap on a slide opens the schema it carries.
 */
public final class HomeCategoryBannerPresenter extends ItemPresenter<SubjectGroupItem> {
    public static final int INTERVAL_MS = 3000;

    /**
     * Pause and resume act only on the pager from the latest convert.
     */
    private UltraViewPager pager;
    /**
     * Starts true so a bind before any visibility call turns the slides.
     */
    private boolean visible = true;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_category_banner;
    }

    @Override
    public void convert(@NonNull ViewHolder holder, @NonNull SubjectGroupItem item) {
        List<SubjectSlideEntity> slides = item.getSlides();
        pager = holder.getView(R.id.category_banner_pager);
        pager.setAdapter(new SlidePagerAdapter(slides));
        // Disabled first so a rebind with one slide keeps no indicator left from a bind with
        // several.
        pager.disableIndicator();
        if (slides.size() > 1) {
            // If 3dp comes to 9px, the dots have radius 9, sit 18px apart and stand 18px above the
            // bottom.
            int radius = DensityUtil.dp2px(3f);
            pager.initIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(0xFFFF813D)
                    .setNormalColor(0xFFFFFFFF)
                    .setRadius(radius)
                    .setIndicatorPadding(radius * 2)
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                    .setMargin(0, 0, 0, radius * 2)
                    .build();
            pager.setInfiniteLoop(true);
        }
        if (visible) {
            resumeBanner();
        } else {
            pauseBanner();
        }
    }

    /** Stops turning the slides. */
    public void pauseBanner() {
        visible = false;
        if (pager != null) {
            pager.disableAutoScroll();
        }
    }

    /** Turns the slides again, when there are several. */
    public void resumeBanner() {
        visible = true;
        // With one slide or none the pager stays still, matching convert, which sets up no loop
        // for it.
        if (pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
            pager.setAutoScroll(INTERVAL_MS);
        }
    }

    public void onVisible() {
        resumeBanner();
    }

    public void onInvisible() {
        pauseBanner();
    }

    private static final class SlidePagerAdapter extends PagerAdapter {
        private final List<SubjectSlideEntity> slides;

        SlidePagerAdapter(List<SubjectSlideEntity> slides) {
            this.slides = slides;
        }

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's object is its ImageView itself, so identity finds the page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final SubjectSlideEntity slide = slides.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoaderManager.companion.loadImage(image, slide.getImg());
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured final slide makes the tap route the schema of the slide this
                    // page was built for.
                    RouteNavigator.INSTANCE.navigate(slide.getUrlSchema(), null);
                }
            });
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned, keeping the container in step with
            // the pages the pager drops.
            container.removeView((View) object);
        }
    }
}
