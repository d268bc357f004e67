package com.zx.pzhixin.module.setting;

import android.view.View;
import android.widget.TextView;

import com.zx.pzhixin.R;

import unnamed.TickListener;

/**
 * Shows the SMS countdown on the send button of SettingAuthFragment: disabled with the seconds left
 * while it runs, enabled again at the end.
 */
public final class CountdownListener implements TickListener {
    private final SettingAuthFragment fragment;

    public CountdownListener(SettingAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(long secondsLeft) {
        TextView button = button();
        if (button != null) {
            button.setEnabled(false);
            button.setText("重新发送(" + secondsLeft + "s)");
        }
    }

    @Override
    public void onFinish() {
        TextView button = button();
        if (button != null) {
            button.setEnabled(true);
            button.setText("获取验证码");
        }
    }

    private TextView button() {
        View view = fragment.getView();
        return view != null ? (TextView) view.findViewById(R.id.setting_auth_sms_btn) : null;
    }
}
