/*
 * One-shot layout listener that, once the pager is laid out, passes its measured height to the
 * invite fragment and then sets the pager's multi-screen and item ratio.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.tmall.ultraviewpager.UltraViewPager;
import com.zx.pzhixin.module.me.fragment.InviteFragment;

public final class PagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UltraViewPager pager;
    public final InviteFragment fragment;

    @Override
    public final void onGlobalLayout() {
        // Removing itself first makes the work run on only the first layout pass after
        // registration.
        pager.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
        InviteFragment.setViewPagerHeight(this.fragment, this.pager.getHeight());
        this.pager.setMultiScreen(0.6451613F);
        this.pager.setItemRatio(1.0D);
    }

    public PagerLayoutListener(UltraViewPager pager, InviteFragment fragment) {
        this.pager = pager;
        this.fragment = fragment;
    }
}
