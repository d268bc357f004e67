package unnamed;

import android.view.View;

import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.privibex.uikit.R;

import org.jetbrains.annotations.NotNull;

/**
 * The click holder of the pay-password dialog: a tap on one of its views other than the password
 * field and the keyboard (a close or cancel view) dismisses the dialog.
 */
public final class DialogDismissHandler implements OnDialogItemClickListener {
    @Override
    public void onItemClick(@NotNull DialogPlusFragment dialogFragment, @NotNull View view) {
        int id = view.getId();
        if (id != R.id.pay_password_et && id != R.id.pay_number_keyboard) {
            dialogFragment.dismiss();
        }
    }
}
