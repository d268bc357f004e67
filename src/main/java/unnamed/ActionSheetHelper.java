package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of choices under a title (the avatar source, the sex); the listener hears the position
 * chosen.
 */
public final class ActionSheetHelper {
    private ActionSheetHelper() {
    }

    public static AlertDialog createActionSheet(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, listener)
                .setNegativeButton("取消", null)
                .create();
    }
}
