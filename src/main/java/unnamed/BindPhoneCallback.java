/*
 * Shows the server message from a successful phone-binding response as a short toast. It then
 * hands the phone, verification code and bind key captured at construction back to the activity.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.zx.pzhixin.module.login.LoginBindPhoneActivity;

import org.jetbrains.annotations.Nullable;

public final class BindPhoneCallback extends JsonCallback<String> {

    public final String $bindKey;

    public final String $phone;

    public final String $verifyCode;

    public final LoginBindPhoneActivity this$0;

    /**
     * clazz goes only to the JsonCallback constructor. The other three values are kept unchanged
     * so the success path can pass them on.
     */
    public BindPhoneCallback(String phone, String verifyCode, String bindKey, Class clazz, LoginBindPhoneActivity activity) {
        super(clazz);
        this.$phone = phone;
        this.this$0 = activity;
        this.$verifyCode = verifyCode;
        this.$bindKey = bindKey;
    }

    @Override
    public void onSuccess(@Nullable String message, @Nullable String data, @Nullable String responseStr) {
        ToastUtils.showShort(message, new Object[0]);
        // Runs after the toast, using the activity given at construction.
        LoginBindPhoneActivity.onBindPhoneSuccess(this.this$0, this.$phone, this.$verifyCode, this.$bindKey);
    }
}
