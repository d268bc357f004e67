/*
 * Keeps the bind button enabled only while the watched text is non-empty, rechecking after every
 * edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.login.fragment.BindInviterActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InviterTextWatcher extends SimpleTextWatcher {
    public final BindInviterActivity activity;

    public InviterTextWatcher(BindInviterActivity bindInviterActivity) {
        this.activity = bindInviterActivity;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Button button;
        Intrinsics.checkParameterIsNotNull(s, "s");
        button = (Button) this.activity.getCachedView(R.id.login_bind_inviter_bind);
        // Throws if the cached view lookup returned null, so the button must exist in the
        // activity's layout.
        Intrinsics.checkExpressionValueIsNotNull(button, "login_bind_inviter_bind");
        // TextUtils.isEmpty is true only for zero length, so even a single space enables the
        // button.
        button.setEnabled(!TextUtils.isEmpty(s));
    }
}
