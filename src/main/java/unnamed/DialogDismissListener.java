/*
 * When the dialog closes, runs the SearchHandler's onDismiss action if one is set. The action is
 * read at dismiss time, so the latest value counts, and a null action does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface it) {
        Function0<Unit> action = this.callback.getOnDismiss();
        if (action != null) {
            action.invoke();
        }
    }

    public DialogDismissListener(SearchHandler callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    public final SearchHandler callback;
    public final String tag;
}
