package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface it) {
        // Looks up the action on every dismiss. A null action means nothing runs.
        lX<fS> action = this.callback.getOnDismiss();
        if (action != null) {
            action.invoke();
        }
    }

    public DialogDismissListener(DialogCallbackHolder callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    public final DialogCallbackHolder callback;
    public final String tag;
}
