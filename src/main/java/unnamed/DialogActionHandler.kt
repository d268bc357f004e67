/*
 * On the dialog event, has the presenter's view binder request the gift, passing a callback that
 * dismisses the dialog fragment.
 */
package unnamed

import android.support.v4.app.DialogFragment

class DialogActionHandler(val dialogPresenter: PushAdDialogPresenter, val pushAd: GiftEntity) : DialogCallback {

    override fun onDialogEvent(viewHolder: DialogViewHolder2, dialogFragment: DialogFragment) {
        dialogPresenter.viewBinder.requestGift(pushAd, viewHolder, {
            dialogFragment.dismiss()
        })
    }

}
