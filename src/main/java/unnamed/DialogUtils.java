package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Another name of DialogHelper's confirm dialog: showDialog shows the message with 取消 and 确定,
 * and 确定 runs the action.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    @Nullable
    public static Dialog showDialog(@Nullable Context context, String message, Function0<Unit> onConfirm) {
        return DialogHelper.showConfirm(context, message, onConfirm);
    }
}
