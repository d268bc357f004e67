package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back key on the dimming overlay of a PopupWindowHelper: dismisses the popup. The anchor and its
 * screen location are those the overlay was placed for.
 */
public final class OverlayKeyListener implements View.OnKeyListener {
    public final PopupWindowHelper owner;
    public final int[] location;
    public final View anchor;

    public OverlayKeyListener(PopupWindowHelper owner, int[] location, View anchor) {
        this.owner = owner;
        this.location = location;
        this.anchor = anchor;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            owner.dismiss();
        }
        return true;
    }
}
