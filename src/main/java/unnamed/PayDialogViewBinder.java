/*
 * Sets up the pay-password dialog's views when the dialog event fires. The password field gets the
 * completion listener held by the password manager. The number keyboard gets a listener built
 * around that same field.
 */
package unnamed;

import android.support.v4.app.DialogFragment;

import com.privibex.uikit.R;
import com.privibex.uikit.widget.NumberKeyboard;
import com.privibex.uikit.widget.PasswordEditText;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PayDialogViewBinder implements DialogCallback {
    public PayDialogViewBinder(PasswordDialogManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDialogEvent(@NotNull DialogViewHolder2 viewHolder, @NotNull DialogFragment dialogFragment) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(dialogFragment, "dialogFragment");
        // The dialog layout must define both the pay_password_et and pay_number_keyboard ids.
        PasswordEditText passwordEditText = (PasswordEditText) viewHolder.getView(R.id.pay_password_et);
        passwordEditText.setCompletedListener(PasswordDialogManager.getCompletedListener(presenter));
        ((NumberKeyboard) viewHolder.getView(R.id.pay_number_keyboard)).setOnKeyboardListener(new NumberKeyboardListener(passwordEditText));
    }

    public final PasswordDialogManager presenter;
}
