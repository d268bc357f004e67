/*
 * Click handler that passes its stored presenter and the stored item's getUrlSchema2 value to the
 * static GiftItemPresenter.showToastFor each time the view is clicked.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final GiftItemPresenter host;
    public final GiftEntity item;
    public final int position;

    public ActionClickListener2(
        GiftItemPresenter giftItemPresenter,
        GiftEntity giftEntity,
        int i
    ) {
        this.host = giftItemPresenter;
        this.item = giftEntity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GiftItemPresenter.showToastFor(this.host, this.item.getUrlSchema2());
    }
}
