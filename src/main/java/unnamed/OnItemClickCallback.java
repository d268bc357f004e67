package unnamed;

import android.view.View;

/**
 * A tapped row of a HeaderListController's list: its item, its view and its position among the
 * items (the header not counted).
 */
public interface OnItemClickCallback {
    void onItemClick(Object item, View view, int position);
}
