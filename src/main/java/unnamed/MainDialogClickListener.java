/*
 * Handles clicks on the dialog shown by MainActivity. The button with id text2 calls
 * AppPreferences.markPolicyAgreed and then dismisses the dialog. The button with id text1 finishes
 * the activity, and views with any other id are ignored.
 */
package unnamed;

import android.view.View;

import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.zx.pzhixin.module.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MainDialogClickListener implements OnDialogItemClickListener {
    @Override
    public void onItemClick(@NotNull DialogPlusFragment dialog, @NotNull View view) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(view, "view");
        switch(view.getId()) {
            case android.R.id.text2:
                AppPreferences.INSTANCE.markPolicyAgreed();
                dialog.dismiss();
                break;
            case android.R.id.text1:
                // This branch finishes the activity without dismissing the dialog and records
                // nothing in AppPreferences.
                this.activity.finish();
                break;
            default:
                break;
        }

    }

    public final DialogHelper dialogHelper;
    public final MainActivity activity;

    public MainDialogClickListener(DialogHelper dialogHelper, MainActivity activity) {
        this.dialogHelper = dialogHelper;
        this.activity = activity;
    }
}
