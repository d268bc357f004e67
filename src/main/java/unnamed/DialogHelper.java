package unnamed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's plain dialogs: a confirm dialog (cancel / ok, ok runs the action), a date picker and a
 * null-safe dismiss. showConfirmDialog is another name of showConfirm.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Shows the message with 取消 and 确定; 确定 runs onConfirm. Nothing shows without a context. */
    @Nullable
    public static Dialog showConfirm(@Nullable Context context, String message, final Function0<Unit> onConfirm) {
        if (context == null) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onConfirm.invoke())
                .create();
        dialog.show();
        return dialog;
    }

    @Nullable
    public static Dialog showConfirmDialog(@Nullable Context context, String message, Function0<Unit> onConfirm) {
        return showConfirm(context, message, onConfirm);
    }

    /**
     * Picks a day between start and end, beginning at selected; the listener gets the picked day
     * (at the start of that day).
     */
    public static Dialog showDatePicker(Context context, Calendar start, Calendar end, Calendar selected,
                                        final OnDatePickListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            listener.onDatePicked(picked.getTime());
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
        return dialog;
    }

    /** Dismisses the dialog if there is one and it is showing. */
    public static void dismiss(@Nullable Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDatePickListener {
        void onDatePicked(Date date);
    }
}
