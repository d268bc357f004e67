/*
 * Passes a dialog's dismissal on to the callback held by an OverlayController, giving it the
 * controller rather than the dialog; if no callback is set, nothing happens.
 */
package unnamed;

import android.content.DialogInterface;

public class OwnerDismissListener implements DialogInterface.OnDismissListener {
    public final OverlayController controller;

    public OwnerDismissListener(OverlayController owner) {
        this.controller = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (OverlayController.getCallback(this.controller) != null) {
            OverlayController.getCallback(this.controller).onDismiss(this.controller);
        }
    }
}
