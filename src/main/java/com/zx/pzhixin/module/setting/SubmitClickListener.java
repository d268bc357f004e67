/*
 * Forwards the auth screen's submit tap to checkSmsCode of the fragment it was built with; it
 * keeps no state of its own.
 */
package com.zx.pzhixin.module.setting;

import android.view.View;

/**
 * Submit of SettingAuthFragment: checks the SMS code.
 */
public final class SubmitClickListener implements View.OnClickListener {
    private final SettingAuthFragment fragment;

    public SubmitClickListener(SettingAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.checkSmsCode();
    }
}
