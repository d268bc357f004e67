package unnamed;

import android.view.View;

/**
 * Opens the in-app route of a home ad.
 */
public final class AdClickListener implements View.OnClickListener {
    public final AdEntity item;

    public AdClickListener(AdEntity item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        RouteNavigator.INSTANCE.navigate(item.getSchema(), null);
    }
}
