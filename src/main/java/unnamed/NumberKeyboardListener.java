package unnamed;

import com.privibex.uikit.widget.NumberKeyboard;
import com.privibex.uikit.widget.PasswordEditText;

import org.jetbrains.annotations.NotNull;

/**
 * Types the number keyboard's digits into the pay-password field and deletes from it; the blank
 * key (code 0) is ignored.
 */
public final class NumberKeyboardListener implements NumberKeyboard.OnKeyboardListener {
    public final PasswordEditText passwordEditText;

    public NumberKeyboardListener(PasswordEditText passwordEditText) {
        this.passwordEditText = passwordEditText;
    }

    @Override
    public void onInput(@NotNull String value) {
        if (value.length() == 1 && Character.isDigit(value.charAt(0))) {
            passwordEditText.addPassword(value);
        }
    }

    @Override
    public void onDelete() {
        passwordEditText.deletePassword();
    }
}
