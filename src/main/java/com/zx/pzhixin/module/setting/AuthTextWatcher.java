/*
 * Keeps the auth screen's submit button enabled only while the code field holds non-blank text,
 * rechecked after every edit.
 */
package com.zx.pzhixin.module.setting;

import android.text.Editable;
import android.view.View;

import com.zx.pzhixin.R;

import unnamed.SimpleTextWatcher;

/**
 * Enables the submit button of SettingAuthFragment once a code is typed.
 */
public final class AuthTextWatcher extends SimpleTextWatcher {
    private final SettingAuthFragment fragment;

    public AuthTextWatcher(SettingAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no view nothing is changed. Otherwise a field of "  " trims to empty and disables
        // the button.
        View view = fragment.getView();
        if (view != null) {
            view.findViewById(R.id.setting_auth_submit).setEnabled(s.toString().trim().length() > 0);
        }
    }
}
