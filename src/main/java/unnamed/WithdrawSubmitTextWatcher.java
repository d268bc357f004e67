package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;

/**
 * The submit button of the withdraw account form is enabled once name and account are filled (the
 * code is checked on submit).
 */
public final class WithdrawSubmitTextWatcher extends SimpleTextWatcher {
    public final WithdrawAccountFragment fragment;

    public WithdrawSubmitTextWatcher(WithdrawAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView submit = (TextView) fragment.findCachedViewById(R.id.withdraw_account_submit_btn);
        if (submit != null) {
            submit.setEnabled(!isEmpty(R.id.withdraw_account_name_et) && !isEmpty(R.id.withdraw_account_account_et));
        }
    }

    private boolean isEmpty(int id) {
        TextView view = (TextView) fragment.findCachedViewById(id);
        return view == null || TextUtils.isEmpty(view.getText());
    }
}
