package unnamed

import android.view.View

/**
 * The user agreement item of the account screen: opens the agreement page of the configuration.
 */
object UserAgreementListener : View.OnClickListener {
    override fun onClick(v: View) {
        AppUtils.INSTANCE.openAgreement()
    }
}
