/*
 * Hides the given GiftLayout on any click by setting it to GONE, which also removes it from layout
 * space.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.home.widget.GiftLayout;

public final class GiftLayoutCloseListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        layout.setVisibility(View.GONE);
    }

    public final GiftLayout layout;

    public GiftLayoutCloseListener(GiftLayout layout) {
        this.layout = layout;
    }
}
