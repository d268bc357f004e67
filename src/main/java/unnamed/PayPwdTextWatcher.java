/*
 * Text watcher for the change-pay-password screen. After each edit it passes the new text to the
 * fragment's submit-button enable check.
 */
package unnamed;

import android.text.Editable;

import com.zx.pzhixin.module.setting.SettingModifyPayPwdFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 支付密码输入改变事件
 */
public final class PayPwdTextWatcher extends SimpleTextWatcher {
    public PayPwdTextWatcher(SettingModifyPayPwdFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        SettingModifyPayPwdFragment.access$submitBtnEnable(fragment, s);
    }

    public final SettingModifyPayPwdFragment fragment;
}
