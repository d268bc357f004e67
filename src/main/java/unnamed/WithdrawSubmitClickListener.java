package unnamed;

import android.view.View;

import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;

/** The submit button of the withdraw account form saves the account. */
public final class WithdrawSubmitClickListener implements View.OnClickListener {
    public final WithdrawAccountFragment fragment;

    public WithdrawSubmitClickListener(WithdrawAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WithdrawAccountFragment.invokeSubmit(fragment);
    }
}
