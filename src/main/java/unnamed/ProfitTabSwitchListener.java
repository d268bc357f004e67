/*
 * Handles a choice from a dialog list of profit tabs: it takes the chosen entry by index, tells
 * the ProfitListFragment shown in the profit_detail_vp pager to request again with "mine" set to
 * that entry's id, shows the entry's name in the title view and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.fragment.ProfitDetailFragment;
import com.zx.pzhixin.module.me.fragment.ProfitListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfitTabSwitchListener implements DialogInterface.OnClickListener {
    public final List tabs;
    public final ProfitDetailFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the clicked item's position, so tabs must be in the same order as the dialog's
        // items.
        PageHost page = (PageHost) this.tabs.get(which);
        ViewPager pager = (ViewPager) this.fragment
                .findCachedViewById(R.id.profit_detail_vp);
        Intrinsics.checkExpressionValueIsNotNull(pager, "this@ProfitDetailFragment.profit_detail_vp");
        int currentPos = pager.getCurrentItem();
        Object current = ProfitDetailFragment.getFragments(this.fragment)
                .get(currentPos);
        // When the current page is not a ProfitListFragment, the request update is skipped, but
        // the title still changes and the dialog still closes.
        ProfitListFragment currentFragment = (ProfitListFragment) (!(current
                instanceof ProfitListFragment) ? null : current);
        if (currentFragment != null) {
            currentFragment.updateRequestParams("mine",
                                                String.valueOf(page.getId()));
        }

        TextView titleView = (TextView) this.fragment.findCachedViewById(
                R.id.profit_detail_title_tv);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "this@ProfitDetailFragment.profit_detail_title_tv");
        titleView.setText(page.getName());
        dialog.dismiss();
    }

    public ProfitTabSwitchListener(List tabs, ProfitDetailFragment fragment) {
        this.tabs = tabs;
        this.fragment = fragment;
    }
}
