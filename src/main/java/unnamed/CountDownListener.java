package unnamed;

import android.widget.Button;

import com.zx.pzhixin.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the SMS button on the modify-phone settings screen while a countdown runs.
 */
public final class CountDownListener implements TickListener {
    public final _countDownDelegate$2 delegate;

    @Override
    public void onTick(long millisUntilFinished) {
        Button button = (Button) delegate.this$0._$_findCachedViewById(R.id.setting_modify_phone_sms_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_phone_sms_btn");
        // Shows millisUntilFinished exactly as received, with no unit conversion.
        button.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // On finish the label is restored and the button re-enabled, so the user can request
        // another code.
        Button button = (Button) delegate.this$0._$_findCachedViewById(R.id.setting_modify_phone_sms_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_phone_sms_btn");
        button.setText("获取验证码");
        button = (Button) delegate.this$0._$_findCachedViewById(R.id.setting_modify_phone_sms_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_phone_sms_btn");
        button.setEnabled(true);
    }

    public CountDownListener(_countDownDelegate$2 delegate) {
        this.delegate = delegate;
    }
}
