/*
 * Takes a phone number, checks it, and asks auth/code to send a login code (type 1). On success it
 * opens the code screen with the number as extra "tel" and closes itself. The get-code button is
 * disabled while the request is pending and enabled again on both success and failure.
 */
package com.zx.pzhixin.module.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.privibex.framework.base.BaseActivity;
import com.zx.pzhixin.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JsonCallback;
import unnamed.LoginByPhoneTextWatcher;
import unnamed.RetrofitClient;
import unnamed.StringUtil;

/**
 * 手机号登录: the phone number; "get code" (enabled while the number is valid) has auth/code send an
 * SMS code (type 1, login), then the code screen opens for that number in its place.
 */
@Route(path = "/login/byPhone")
public final class LoginByPhoneActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initLayoutResId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_by_phone;
    }

    @Override
    public void setupViews() {
        ((EditText) getCachedView(R.id.login_by_phone_et)).addTextChangedListener(new LoginByPhoneTextWatcher(this));
        getCachedView(R.id.login_by_phone_get_code).setOnClickListener(this);
        getCachedView(R.id.login_by_phone_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_by_phone_back) {
            finish();
        } else if (v.getId() == R.id.login_by_phone_get_code) {
            sendCode();
        }
    }

    private void sendCode() {
        final String tel = ((EditText) getCachedView(R.id.login_by_phone_et)).getText().toString().trim();
        // Checked again at click time whatever the button's state; an invalid number gives a toast
        // and sends no request.
        if (!StringUtil.isPhoneNumber(tel)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        final View button = getCachedView(R.id.login_by_phone_get_code);
        // Disabled until the answer arrives, so repeated taps send a single code request.
        button.setEnabled(false);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", tel);
        params.put("type", "1");
        RetrofitClient.Companion.get("auth/code", params, new JsonCallback<Void>(Void.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
                // Re-enabled before leaving, in case this screen is shown again.
                button.setEnabled(true);
                // The same "tel" extra is read by LoginAuthCodeActivity.setupViews for its label
                // and its requests.
                ARouter.getInstance().build("/login/authCode").withString("tel", tel).navigation(LoginByPhoneActivity.this);
                // the code screen takes over; back from it returns to the login screen
                finish();
            }

            @Override
            public boolean onError(@NotNull Throwable e, @Nullable String raw) {
                // On failure the screen stays open with the button usable again; no navigation
                // happens.
                button.setEnabled(true);
                return false;
            }
        });
    }
}
