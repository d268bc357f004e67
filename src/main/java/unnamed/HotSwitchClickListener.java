package unnamed;

import android.view.View;

import com.zx.pzhixin.module.search.GoodsSearchActivity;

/**
 * "换一批" on the search screen: asks goods/search_init for another batch of hot words (more = 1).
 */
public final class HotSwitchClickListener implements View.OnClickListener {
    public final GoodsSearchActivity activity;

    public HotSwitchClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GoodsSearchActivity.invokeSearchInit(activity, 1);
    }
}
