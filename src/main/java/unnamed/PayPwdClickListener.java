/*
 * Each click calls the fragment's submitPayPassword access method. The clicked view is ignored, so
 * any view attached to this listener triggers the same submission.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.setting.SettingModifyPayPwdFragment;

public final class PayPwdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        SettingModifyPayPwdFragment.access$submitPayPassword(fragment);
    }

    public PayPwdClickListener(SettingModifyPayPwdFragment fragment) {
        this.fragment = fragment;
    }

    public final SettingModifyPayPwdFragment fragment;
}
