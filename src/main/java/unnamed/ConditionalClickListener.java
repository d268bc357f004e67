/*
 * The presenter, gift and action are fixed at construction, so every click re-runs the check
 * against the same gift. onClick reads neither the clicked view nor the stored text view.
 */
package unnamed;

import android.view.View;

import com.privibex.uikit.widget.radius.RadiusTextView;

import kotlin.jvm.functions.Function0;

/**
 * Runs action only when checkGiftAction passes for this gift. Otherwise the click does nothing.
 */
public final class ConditionalClickListener implements View.OnClickListener {
    public final RadiusTextView $this_setListener;
    public final GiftEntity $giftEntity;
    public final Function0 action;
    public final GiftItemPresenter giftItemPresenter;

    public ConditionalClickListener(RadiusTextView radiusTextView, GiftItemPresenter giftItemPresenter, GiftEntity giftEntity, Function0 function0) {
        this.$this_setListener = radiusTextView;
        this.giftItemPresenter = giftItemPresenter;
        this.$giftEntity = giftEntity;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        if (GiftItemPresenter.checkGiftAction(this.giftItemPresenter, this.$giftEntity)) {
            this.action.invoke();
        }
    }
}
