package unnamed;

import android.text.Editable;

import com.zx.pzhixin.module.setting.SettingModifyPayPwdFragment;

/**
 * The repeated pay password: the submit is enabled from 6 characters, as for the first one.
 */
public final class NewPayPwdTextWatcher extends SimpleTextWatcher {
    private final SettingModifyPayPwdFragment fragment;

    public NewPayPwdTextWatcher(SettingModifyPayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        SettingModifyPayPwdFragment.access$submitBtnEnable(fragment, s);
    }
}
