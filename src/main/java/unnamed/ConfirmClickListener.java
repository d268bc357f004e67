/*
 * Dialog button handler that runs ConfirmDialogHelper.onConfirm for the stored activity and task,
 * then cancels the dialog, then sets the helper's current entry to null, in that order.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final PendingTask task;

    public ConfirmClickListener(Activity activity, PendingTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfirmDialogHelper.onConfirm(activity, task);
        dialog.cancel();
        ConfirmDialogHelper.setCurrent(null);
    }
}
