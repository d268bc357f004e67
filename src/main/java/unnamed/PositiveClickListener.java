/*
 * Reads PromptDialog's callback at click time, not at construction, and passes the dialog to its
 * onConfirm. The click is ignored when no callback is set, and which is never read.
 */
package unnamed;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {

    public final PromptDialog owner;

    public PositiveClickListener(PromptDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PromptDialog.ClickCallback callback = owner.callback;
        if (null != callback) {
            callback.onConfirm(dialog);
        }
    }
}
