package com.zx.pzhixin.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JsonCallback;

/**
 * Answer of auth/code checking the SMS code (type 4). Once the identity is verified, the auth type
 * of SettingAuthFragment decides what follows: 0 opens the change of phone number, 1 the pay
 * password, 2 hands the code back to the screen that asked for it (request 8, extra "auth_code").
 */
public final class SmsCodeCallback extends JsonCallback<Void> {
    private final SettingAuthFragment fragment;
    private final String code;

    public SmsCodeCallback(@NotNull SettingAuthFragment fragment, @NotNull String code) {
        super(Void.class);
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
        fragment.dismissLoading();
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Bundle arguments = fragment.getArguments();
        int authType = arguments != null ? arguments.getInt(SettingAuthFragment.extraAuthType) : SettingAuthFragment.AUTH_TYPE_0;
        Bundle next = new Bundle();
        next.putString(SettingAuthFragment.extraAuthCode, code);
        switch (authType) {
            case SettingAuthFragment.AUTH_TYPE_0:
                SettingActivity.startFragment(activity, SettingModifyPhoneFragment.class, next);
                break;
            case SettingAuthFragment.AUTH_TYPE_1:
                SettingActivity.startFragment(activity, SettingModifyPayPwdFragment.class, next);
                break;
            default:
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("auth_code", code));
                break;
        }
        activity.finish();
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String raw) {
        fragment.dismissLoading();
        return false;
    }
}
