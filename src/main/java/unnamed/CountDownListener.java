/*
 * Drives the SMS code button of SettingModifyPhoneFragment during a countdown. Each tick writes
 * the remaining value into the button text, and finishing sets a fixed label and enables the
 * button.
 */
package unnamed;

import android.widget.Button;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.SettingModifyPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CountDownListener implements TickListener {
    public final SettingModifyPhoneFragment delegate;

    @Override
    public void onTick(long millisUntilFinished) {
        // The button is looked up through the fragment's cached view lookup on every call, and
        // checkExpressionValueIsNotNull throws when that lookup returns null.
        Button button = (Button) delegate._$_findCachedViewById(R.id.setting_modify_phone_sms_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_phone_sms_btn");
        button.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        Button button = (Button) delegate._$_findCachedViewById(R.id.setting_modify_phone_sms_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_phone_sms_btn");
        button.setText("获取验证码");
        button = (Button) delegate._$_findCachedViewById(R.id.setting_modify_phone_sms_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_phone_sms_btn");
        button.setEnabled(true);
    }

    public CountDownListener(SettingModifyPhoneFragment delegate) {
        this.delegate = delegate;
    }
}
