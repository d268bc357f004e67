package unnamed;

import android.view.View;

import com.zx.pzhixin.module.me.fragment.BalanceFragment;

/** The month selector of the balance screen opens the month picker. */
public final class BalanceDateClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;

    public BalanceDateClickListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BalanceFragment.openDatePicker(fragment);
    }
}
