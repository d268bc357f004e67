/*
 * Runs the bind-phone step of a WeChat login in three server calls. setupViews reads bind_key from
 * the intent and prepares a 60 second countdown on the get-code button. sendCode asks auth/code
 * for an SMS code and starts the countdown only when that succeeds. bind checks the phone and code
 * and sends them with bind_key to auth/bind, whose BindPhoneCallback gets this activity along with
 * the same values. onBindPhoneSuccess sends them again to auth/tel_login, saves the returned user
 * and closes both login screens; onDestroy cancels the countdown.
 */
package com.zx.pzhixin.module.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privibex.framework.base.BaseActivity;
import com.zx.pzhixin.R;
import com.zx.pzhixin.user.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BindPhoneCallback;
import unnamed.CountDownDelegate;
import unnamed.JsonCallback;
import unnamed.RetrofitClient;
import unnamed.StringUtil;
import unnamed.TickListener;
import unnamed.UserInfoManager;

/**
 * 绑定手机号: a WeChat login whose WeChat has no phone yet comes here with the server's "bind_key".
 * The phone gets an SMS code (auth/code type 2), auth/bind binds the WeChat to it, and the login
 * then completes with auth/tel_login.
 */
@Route(path = "/login/bindPhone")
public final class LoginBindPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * May be null when the intent carries no bind_key; each request then sends an empty string in
     * its place.
     */
    private String bindKey;
    private CountDownDelegate countDownDelegate;

    @Override
    public int initLayoutResId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_bind_phone;
    }

    @Override
    public void setupViews() {
        bindKey = getIntent().getStringExtra("bind_key");
        getCachedView(R.id.login_bind_phone_back).setOnClickListener(this);
        getCachedView(R.id.login_bind_phone_get_code).setOnClickListener(this);
        getCachedView(R.id.login_bind_phone_submit).setOnClickListener(this);
        // While counting, the button is disabled and shows the seconds left, for example
        // 重新发送(42s); on finish it is enabled again with its first text.
        countDownDelegate = new CountDownDelegate(60L, new TickListener() {
            @Override
            public void onTick(long secondsLeft) {
                TextView button = (TextView) getCachedView(R.id.login_bind_phone_get_code);
                button.setEnabled(false);
                button.setText("重新发送(" + secondsLeft + "s)");
            }

            @Override
            public void onFinish() {
                TextView button = (TextView) getCachedView(R.id.login_bind_phone_get_code);
                button.setEnabled(true);
                button.setText("获取验证码");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_bind_phone_back) {
            finish();
        } else if (id == R.id.login_bind_phone_get_code) {
            sendCode();
        } else if (id == R.id.login_bind_phone_submit) {
            bind();
        }
    }

    private String phone() {
        // Trimmed so spaces typed around the number do not fail the phone check.
        return ((EditText) getCachedView(R.id.login_bind_phone_et)).getText().toString().trim();
    }

    private void sendCode() {
        String tel = phone();
        if (!StringUtil.isPhoneNumber(tel)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", tel);
        params.put("type", "2");
        RetrofitClient.Companion.get("auth/code", params, new JsonCallback<Void>(Void.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
                ToastUtils.showShort("验证码已发送");
                // The countdown starts only after the server accepts, so a failed request leaves
                // the button usable at once.
                countDownDelegate.start();
            }
        });
    }

    private void bind() {
        String tel = phone();
        String code = ((EditText) getCachedView(R.id.login_bind_phone_code_et)).getText().toString().trim();
        // The phone is checked before the code, so with both wrong only the phone toast shows.
        if (!StringUtil.isPhoneNumber(tel)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", tel);
        params.put("code", code);
        params.put("bind_key", bindKey == null ? "" : bindKey);
        RetrofitClient.Companion.get("auth/bind", params, new BindPhoneCallback(tel, code, bindKey, String.class, this));
    }

    /**
     * The phone is bound to the WeChat: log in with it (auth/tel_login), keep the user and close the
     * login screens.
     */
    public static void onBindPhoneSuccess(@NotNull final LoginBindPhoneActivity activity, String phone, String code, String bindKey) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tel", phone);
        params.put("code", code);
        params.put("bind_key", bindKey == null ? "" : bindKey);
        RetrofitClient.Companion.get("auth/tel_login", params, new JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable UserInfo user, @Nullable String raw) {
                // Without a user nothing is saved and this screen stays open.
                if (user == null) {
                    return;
                }
                // The user is saved before the inviter screen opens and before the login screens
                // close.
                UserInfoManager.access.getInstance().saveUserInfo(user);
                // With inviter status 2 the bind-inviter screen is opened in addition to closing
                // the login screens.
                if (user.getInviterStatus() == 2) {
                    ARouter.getInstance().build("/login/bindInviter").navigation();
                }
                ActivityUtils.finishActivity(LoginActivity.class);
                activity.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null when the activity is destroyed before setupViews ran. Cancelling stops the ticks
        // from writing to this screen's button after it is gone.
        if (countDownDelegate != null) {
            countDownDelegate.cancel();
        }
        super.onDestroy();
    }
}
