/*
 * Starts a ShimmerLayout's shimmer animation just before the layout is next drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerStartListener implements ViewTreeObserver.OnPreDrawListener {

    public final ShimmerLayout layout;

    public ShimmerStartListener(ShimmerLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first, so the animation starts only once; returning true
        // lets the pending draw go ahead.
        layout.getViewTreeObserver().removeOnPreDrawListener(this);
        layout.startShimmerAnimation();
        return true;
    }
}
