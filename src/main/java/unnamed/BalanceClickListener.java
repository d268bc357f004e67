/*
 * Click handler that asks the held BalanceFragment to open its type picker; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.me.fragment.BalanceFragment;

public final class BalanceClickListener implements View.OnClickListener {
    public final BalanceFragment fragment;


    @Override
    public final void onClick(View v) {
        BalanceFragment.openTypePicker(this.fragment);
    }

    public BalanceClickListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }
}
