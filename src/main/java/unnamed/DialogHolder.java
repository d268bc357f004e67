package unnamed;

import android.app.Dialog;
import android.support.annotation.Nullable;

/**
 * Holds a dialog that is dismissed later (DismissRunnable reads it when it runs).
 */
public class DialogHolder {
    @Nullable
    private Dialog dialog;

    public void setDialog(@Nullable Dialog dialog) {
        this.dialog = dialog;
    }

    @Nullable
    public static Dialog getDialog(DialogHolder holder) {
        return holder.dialog;
    }
}
