package unnamed;

import android.view.View;

/**
 * Opens the in-app route of a home menu entry.
 */
public final class MenuCategoryClickListener implements View.OnClickListener {
    public final MenuCategoryEntity item;

    public MenuCategoryClickListener(MenuCategoryEntity item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        RouteNavigator.INSTANCE.navigate(item.getSchema(), null);
    }
}
