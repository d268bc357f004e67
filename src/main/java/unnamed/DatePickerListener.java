package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zx.pzhixin.module.me.fragment.BalanceFragment;

import java.util.Date;

/** The month picker of the balance screen: the picked month filters the money records. */
public final class DatePickerListener implements OnTimeSelectListener {
    public final BalanceFragment fragment;

    public DatePickerListener(BalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        BalanceFragment.onDatePicked(fragment, date);
    }
}
