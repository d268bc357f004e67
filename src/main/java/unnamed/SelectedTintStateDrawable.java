/*
 * Shows the same drawable in every state and marks selection only by tinting: selectedColor is
 * applied with SRC_ATOP while state_selected is present and cleared otherwise.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectedTintStateDrawable extends StateListDrawable {
    public int selectedColor;

    public SelectedTintStateDrawable(Drawable def, int selectedColor) {
        this.selectedColor = selectedColor;
        // Both entries hold def and the empty set matches any state, so only the colour filter
        // differs.
        this.addState(new int[]{android.R.attr.state_selected}, def);
        this.addState(new int[]{}, def);
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean enabled = false;
        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                enabled = true;
            }
        }

        if (enabled) {
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            super.clearColorFilter();
        }

        return super.onStateChange(states);
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the owning view pass state changes in; otherwise onStateChange
        // would never run.
        return true;
    }
}
