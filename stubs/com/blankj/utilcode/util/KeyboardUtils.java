/*
 * Stand-in for blankj utilcode 1.2x KeyboardUtils (com.blankj.utilcode.util), not served by Maven Central
 * in a support-library version: only the members this app calls. Uses the InputMethodManager.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Focuses {@code view} and shows the soft keyboard for it. */
    public static void showSoftInput(View view) {
        InputMethodManager imm = inputMethodManager(view.getContext());
        if (imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /** Hides the soft keyboard of the activity's window. */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /** Hides the soft keyboard of the window that holds {@code view}. */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = inputMethodManager(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
