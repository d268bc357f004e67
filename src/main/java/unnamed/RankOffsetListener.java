package unnamed;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.fragment.RankFragment;

/**
 * Fades the ranking's top block (the notices) out as the app bar collapses and back in as it
 * opens.
 */
public final class RankOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RankFragment fragment;

    public RankOffsetListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        View top = fragment.findCachedViewById(R.id.rank_top_layout);
        if (range <= 0 || top == null) {
            return;
        }
        top.setAlpha(1f - Math.min(1f, Math.abs(verticalOffset) / (float) range));
    }
}
