/*
 * After each edit, enables the fragment's SMS button only while the whole text passes
 * StringUtil.isPhoneNumber, and disables it otherwise.
 */
package unnamed;

import android.text.Editable;
import android.widget.Button;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.SettingModifyPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhoneTextWatcher extends SimpleTextWatcher {

    public PhoneTextWatcher(SettingModifyPhoneFragment  fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        // The button is looked up through the fragment's cached views on every change.
        Button button = (Button)fragment.getCachedView(R.id.setting_modify_phone_sms_btn);
        // A missing view fails this check instead of causing a later null dereference.
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_phone_sms_btn");
        button.setEnabled(StringUtil.isPhoneNumber(s.toString()));
    }

    public final SettingModifyPhoneFragment fragment;


}
