/*
 * After each edit of the watched text, enables the get-code button of the phone login screen only
 * while the whole text passes StringUtil.isPhoneNumber, and disables it otherwise.
 */
package unnamed;

import android.text.Editable;
import android.widget.Button;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.login.fragment.LoginByPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginByPhoneTextWatcher extends SimpleTextWatcher {

    public final LoginByPhoneActivity activity;

    public LoginByPhoneTextWatcher(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        Button button = (Button) activity.getCachedView(R.id.login_by_phone_get_code);
        // Throws at once if the cached view lookup returned null for this id.
        Intrinsics.checkNotNullExpressionValue(button, "login_by_phone_get_code");
        button.setEnabled(StringUtil.isPhoneNumber(s.toString()));
    }
}
