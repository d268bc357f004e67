/*
 * Each click reaches the presenter's view through its static accessor and dismisses it; the
 * listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

/**
 * Closes the gift pop-up.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final GiftItemPresenter presenter;

    public CloseClickListener(GiftItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        GiftItemPresenter.access$getView$p(presenter).dismiss();
    }
}
