package unnamed;

import android.view.View;

/**
 * Opens the in-app route of the home ranking banner.
 */
public final class RankingItemClickListener implements View.OnClickListener {
    public final RankingGoodsEntity item;

    public RankingItemClickListener(RankingGoodsEntity item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        RouteNavigator.INSTANCE.navigate(item.getSchema(), null);
    }
}
