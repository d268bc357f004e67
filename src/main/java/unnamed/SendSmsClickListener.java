/*
 * Each instance serves exactly one of the two fragments, fixed by the constructor used. onClick
 * builds the auth/code parameters for that fragment, disables the clicked button while the request
 * runs, and on success starts that fragment's countdown; on error it enables the button again.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.SettingAuthFragment;
import com.zx.pzhixin.module.setting.SettingModifyPhoneFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * "Get code" of the settings screens: auth/code sends an SMS code, then the screen's countdown runs.
 * Verifying the identity (SettingAuthFragment) sends to the user's own phone (type 4); changing the
 * phone (SettingModifyPhoneFragment) sends to the new number typed (type 3).
 */
public final class SendSmsClickListener implements View.OnClickListener {
    /**
     * Exactly one of these two fields is non-null. onClick tests authFragment and otherwise
     * dereferences phoneFragment.
     */
    @Nullable
    private final SettingAuthFragment authFragment;
    @Nullable
    private final SettingModifyPhoneFragment phoneFragment;

    public SendSmsClickListener(@NotNull SettingAuthFragment fragment) {
        this.authFragment = fragment;
        this.phoneFragment = null;
    }

    public SendSmsClickListener(@NotNull SettingModifyPhoneFragment fragment) {
        this.authFragment = null;
        this.phoneFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> params = new LinkedHashMap<>();
        // The countdown is chosen before the request, so the callback starts the delegate of the
        // same fragment.
        final CountDownDelegate countDown;
        if (authFragment != null) {
            params.put("type", "4");
            countDown = authFragment.getCountDownDelegate();
        } else {
            // requireView throws if the fragment has no view. The typed number is trimmed before
            // it is checked and sent.
            String tel = ((EditText) phoneFragment.requireView().findViewById(R.id.setting_modify_phone_et)).getText().toString().trim();
            if (!StringUtil.isPhoneNumber(tel)) {
                ToastUtils.showShort("请输入正确的手机号");
                // An invalid number stops before the button is disabled, so the user can correct
                // it and tap again.
                return;
            }
            params.put("tel", tel);
            params.put("type", "3");
            countDown = phoneFragment.getCountDownDelegate();
        }
        // Disabling blocks repeated taps from sending several codes. On success the button is not
        // enabled again here.
        v.setEnabled(false);
        final View button = v;
        RetrofitClient.Companion.get("auth/code", params, new JsonCallback<Void>(Void.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
                ToastUtils.showShort("验证码已发送");
                countDown.start();
            }

            @Override
            public boolean onError(@NotNull Throwable e, @Nullable String raw) {
                // Enables the button again so the user can retry. Returning false reports the
                // error as not handled, and ResultSubscriber then shows its message as a toast.
                button.setEnabled(true);
                return false;
            }
        });
    }
}
