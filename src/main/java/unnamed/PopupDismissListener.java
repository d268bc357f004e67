/*
 * Runs when the popup is dismissed. It calls the dismiss listener set on the owner's builder if
 * one is set, then removes the owner's overlay, so the overlay goes whether or not that listener
 * exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final PopupWindowHelper owner;
    public final LayoutInflater inflater;
    public final View view;

    @Override
    public final void onDismiss() {
        // The builder's listener is read at dismiss time, so a listener set after this object was
        // created still runs.
        PopupWindow.OnDismissListener onDismiss = PopupWindowHelper.getBuilder(owner).getOnDismissListener();
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }

        PopupWindowHelper.removeOverlayFor(owner);
    }

    public PopupDismissListener(PopupWindowHelper owner, LayoutInflater inflater, View view) {
        this.owner = owner;
        this.inflater = inflater;
        this.view = view;
    }
}
