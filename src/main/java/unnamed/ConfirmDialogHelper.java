package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.annotation.Nullable;

/**
 * A confirm dialog over an activity that runs a pending task on 确定 (ConfirmClickListener), unless
 * the activity is finishing by then. At most one such dialog is current.
 */
public final class ConfirmDialogHelper {

    @Nullable
    private static Dialog current;

    private ConfirmDialogHelper() {
    }

    public static void show(Activity activity, String message, PendingTask task) {
        DialogHelper.dismiss(current);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new ConfirmClickListener(activity, task))
                .create();
        setCurrent(dialog);
        dialog.show();
    }

    public static void onConfirm(Activity activity, PendingTask task) {
        if (!activity.isFinishing()) {
            task.run();
        }
    }

    public static void setCurrent(@Nullable Dialog dialog) {
        current = dialog;
    }
}
