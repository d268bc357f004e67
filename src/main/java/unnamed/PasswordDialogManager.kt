/*
 * Builds a full-screen pay password dialog on first use, wrapped in a DialogPlusFragment, and
 * shows or dismisses it. The view binder receives the manager itself, and the companion exposes
 * the manager's private listener to other code.
 */
package unnamed

import android.content.Context
import android.support.v4.app.FragmentManager
import android.view.ViewGroup
import com.privibex.framework.widget.dialog.DialogPlusFragment
import com.privibex.uikit.widget.PasswordEditText

class PasswordDialogManager(private val context: Context, private val listener: PasswordEditText.PasswordCompletedListener) {

    /**
     * Lazy, so the dialog is built by whichever of show or dismiss runs first, and each manager
     * builds it only once.
     */
    private val dialog: DialogPlusFragment by lazy {
        val mf = DialogPlus(DialogBuilder(context).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHolder(DialogViewHolder(com.privibex.uikit.R.layout.uikit_dialog_pay_password)))
        mf.setViewBinder(PayDialogViewBinder(this))
        mf.setHolder(DialogDismissHandler())
        DialogPlusFragment.create(mf)
    }

    /**
     * With no tag given, the manager's class name is used as the fragment tag.
     */
    fun show(fm: FragmentManager, tag: String? = javaClass.name) {
        dialog.show(fm, tag)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    companion object {
        /** The listener that gets the password once all its digits are entered. */
        @JvmStatic
        fun getCompletedListener(manager: PasswordDialogManager): PasswordEditText.PasswordCompletedListener = manager.listener
    }

}
