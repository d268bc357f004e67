/*
 * On build, removes the view that UltraViewPager.a returns for the pager and adds it back with -1
 * by -1 layout params, which means MATCH_PARENT both ways.
 */
package unnamed;

import android.view.ViewGroup;

import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.UltraViewPagerIndicator;

public class IndicatorRebuilder implements UltraViewPagerIndicator.a {
    public final UltraViewPager pager;

    public IndicatorRebuilder(UltraViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void build() {
        pager.removeView(UltraViewPager.a(pager));
        pager.addView(UltraViewPager.a(pager), new ViewGroup.LayoutParams(-1, -1));
    }
}
