/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: only the
 * members this app calls. A dialog with one number wheel for each shown field (year, month, day),
 * kept within the range; the submit button reports the picked date.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final String cancelText;
    private final String submitText;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private AlertDialog dialog;

    /**
     * textColorCenter and contentTextSize are taken but never used, so the wheels keep the plain
     * NumberPicker look.
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String cancelText, String submitText,
                          int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.startDate = startDate;
        this.endDate = endDate;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    public void show() {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            int minYear = startDate != null ? startDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 10;
            int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 10;
            for (int i = 0; i < FIELDS.length; i++) {
                // Flags for hour, minute and second are ignored, unlike the library, which shows
                // those wheels too.
                if (i >= type.length || !type[i]) {
                    continue;
                }
                NumberPicker wheel = new NumberPicker(context);
                if (FIELDS[i] == Calendar.YEAR) {
                    wheel.setMinValue(minYear);
                    wheel.setMaxValue(maxYear);
                    wheel.setValue(date.get(Calendar.YEAR));
                } else if (FIELDS[i] == Calendar.MONTH) {
                    wheel.setMinValue(1);
                    wheel.setMaxValue(12);
                    wheel.setValue(date.get(Calendar.MONTH) + 1);
                } else {
                    wheel.setMinValue(1);
                    // The day wheel always runs from 1 to 31, and pickedDate clamps the day
                    // afterwards, unlike the library, whose day wheel follows the month's length.
                    wheel.setMaxValue(31);
                    wheel.setValue(date.get(Calendar.DAY_OF_MONTH));
                }
                wheels[i] = wheel;
                layout.addView(wheel);
            }
            dialog = new AlertDialog.Builder(context)
                    .setView(layout)
                    .setNegativeButton(cancelText, null)
                    .setPositiveButton(submitText, (d, which) -> listener.onTimeSelect(pickedDate().getTime(), wheels[0]))
                    .create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Sets the shown wheels' values into the date, then keeps the result within the range. */
    Calendar pickedDate() {
        Calendar picked = (Calendar) date.clone();
        if (wheels[0] != null) {
            picked.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            picked.set(Calendar.DAY_OF_MONTH, 1);
            picked.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        if (wheels[2] != null) {
            picked.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (startDate != null && picked.before(startDate)) {
            picked = (Calendar) startDate.clone();
        }
        if (endDate != null && picked.after(endDate)) {
            picked = (Calendar) endDate.clone();
        }
        return picked;
    }
}
