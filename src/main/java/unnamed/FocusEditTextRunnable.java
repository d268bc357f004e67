/*
 * When run, asks KeyboardUtils to show the soft keyboard for the EditText given at construction.
 */
package unnamed;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

public final class FocusEditTextRunnable implements Runnable {
    public final EditText editText;

    public FocusEditTextRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        KeyboardUtils.showSoftInput(this.editText);
    }
}
