/*
 * After each edit of the watched field, it reads the phone field again. It enables the submit
 * button only when that number passes StringUtil.isPhoneNumber and the watched text, trimmed, is
 * not empty.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.SettingModifyPhoneFragment;

/**
 * Enables the submit of SettingModifyPhoneFragment once a valid new number and a code are typed.
 */
public final class SmsCodeTextWatcher extends SimpleTextWatcher {
    private final SettingModifyPhoneFragment fragment;

    public SmsCodeTextWatcher(SettingModifyPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits that arrive after the fragment's view is gone are ignored, since requireView would
        // throw then.
        if (fragment.getView() == null) {
            return;
        }
        String tel = ((EditText) fragment.requireView().findViewById(R.id.setting_modify_phone_et)).getText().toString().trim();
        fragment.requireView().findViewById(R.id.setting_modify_phone_submit)
                .setEnabled(StringUtil.isPhoneNumber(tel) && s.toString().trim().length() > 0);
    }
}
