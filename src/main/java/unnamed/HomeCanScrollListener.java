/*
 * Tells the vlayout layout manager that the home feed may scroll vertically and never
 * horizontally, whatever its content.
 */
package unnamed;

import com.alibaba.android.vlayout.extend.LayoutManagerCanScrollListener;

/**
 * The home feed scrolls vertically only.
 */
public final class HomeCanScrollListener implements LayoutManagerCanScrollListener {
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
