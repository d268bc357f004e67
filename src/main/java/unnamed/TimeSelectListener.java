package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zx.pzhixin.module.me.fragment.ProfitListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The month picker of an earnings list: the list is loaded again for the picked month (yyyy-MM). */
public final class TimeSelectListener implements OnTimeSelectListener {
    public final ProfitListFragment fragment;

    public TimeSelectListener(ProfitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        fragment.updateRequestParams("date", new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date));
    }
}
