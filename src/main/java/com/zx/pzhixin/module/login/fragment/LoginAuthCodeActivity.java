/*
 * Logs in with the SMS code sent to the number the previous screen passed as extra "tel". A
 * 60-step countdown starts as soon as the views are set up, because that screen has just sent a
 * code. Tapping the countdown asks auth/code for a new one and restarts the countdown on success.
 * Submit stays enabled only while the code has at least four characters, and it hands
 * auth/tel_login's answer to LoginAuthCodeCallback. The countdown is cancelled when the screen is
 * destroyed.
 */
package com.zx.pzhixin.module.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.privibex.framework.base.BaseActivity;
import com.zx.pzhixin.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CountDownDelegate;
import unnamed.JsonCallback;
import unnamed.LoginAuthCodeCallback;
import unnamed.LoginAuthCountDownCallback;
import unnamed.RetrofitClient;
import unnamed.SimpleTextWatcher;

/**
 * 输入验证码: the code sent to the number (extra "tel"); auth/tel_login logs in with it
 * (LoginAuthCodeCallback keeps the user and closes the login screens). The code can be sent again
 * once the countdown is over.
 */
@Route(path = "/login/authCode")
public final class LoginAuthCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in setupViews, restarted after each resend and cancelled in onDestroy.
     */
    private CountDownDelegate countDownDelegate;
    /**
     * Read once in setupViews; if the extra is missing it is null, the label shows no number, and
     * the requests put the null into their params as is.
     */
    private String tel;

    @Override
    public int initLayoutResId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_auth_code;
    }

    @Override
    public void setupViews() {
        tel = getIntent().getStringExtra("tel");
        ((TextView) getCachedView(R.id.login_auth_phone_tv)).setText("验证码已发送至 " + (tel == null ? "" : tel));
        ((EditText) getCachedView(R.id.login_auth_code_et)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enabled from four trimmed characters: "123" keeps submit disabled, "1234"
                // enables it.
                getCachedView(R.id.login_auth_submit).setEnabled(s.toString().trim().length() >= 4);
            }
        });
        getCachedView(R.id.login_auth_back).setOnClickListener(this);
        getCachedView(R.id.login_auth_count_down).setOnClickListener(this);
        getCachedView(R.id.login_auth_submit).setOnClickListener(this);
        // The callback holds this activity and reaches its views through findChildView; start runs
        // at once because the code was just sent.
        countDownDelegate = new CountDownDelegate(60L, new LoginAuthCountDownCallback(this));
        countDownDelegate.start();
    }

    /** A view of the screen (the countdown's). */
    public View findChildView(int id) {
        return getCachedView(id);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_auth_back) {
            finish();
        } else if (id == R.id.login_auth_count_down) {
            resend();
        } else if (id == R.id.login_auth_submit) {
            login();
        }
    }

    private void resend() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", tel);
        params.put("type", "1");
        // Disabled while the request is pending so repeated taps send one request; on success it
        // stays disabled here and the restarted countdown takes over.
        getCachedView(R.id.login_auth_count_down).setEnabled(false);
        RetrofitClient.Companion.get("auth/code", params, new JsonCallback<Void>(Void.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
                ToastUtils.showShort("验证码已发送");
                countDownDelegate.start();
            }

            @Override
            public boolean onError(@NotNull Throwable e, @Nullable String raw) {
                // A failed resend re-enables the button so the user can try again.
                getCachedView(R.id.login_auth_count_down).setEnabled(true);
                return false;
            }
        });
    }

    private void login() {
        // No length check here; login depends on submit being enabled only from four characters.
        String code = ((EditText) getCachedView(R.id.login_auth_code_et)).getText().toString().trim();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", tel);
        params.put("code", code);
        // The login answer is handled entirely by LoginAuthCodeCallback.
        RetrofitClient.Companion.get("auth/tel_login", params, new LoginAuthCodeCallback(this));
    }

    @Override
    public void onDestroy() {
        // Null when the screen is destroyed before setupViews ran; cancelling keeps the countdown
        // from calling back into a destroyed screen.
        if (countDownDelegate != null) {
            countDownDelegate.cancel();
        }
        super.onDestroy();
    }
}
