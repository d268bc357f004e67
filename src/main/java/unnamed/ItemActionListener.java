/*
 * Callback invoked with the popup helper, the item object, its view and its position when an
 * action on an item fires.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ItemActionListener {

    void onItemAction(@NotNull PopupWindowHelper popupWindowHelper, @NotNull Object any, @NotNull View view, int position);
}
