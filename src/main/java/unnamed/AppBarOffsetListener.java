package unnamed;

import android.support.design.widget.AppBarLayout;

import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

/**
 * Tells the callback, as an app bar moves, whether refresh may start (the bar is fully expanded)
 * and whether load-more may start (the bar is fully collapsed).
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CoordinatorLayoutListener callback;

    public AppBarOffsetListener(CoordinatorLayoutListener callback) {
        this.callback = callback;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        callback.onCoordinatorUpdate(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
    }
}
