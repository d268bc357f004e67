package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

/** A titled dialog that offers one choice among items; the listener gets the chosen index. */
public final class SingleChoiceDialog {

    private SingleChoiceDialog() {
    }

    @NotNull
    public static AlertDialog.Builder showChoice(@NotNull Context context, String title, @NotNull String[] items,
                                                 @NotNull DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, listener)
                .setNegativeButton("取消", null);
    }
}
