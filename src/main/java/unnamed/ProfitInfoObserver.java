/*
 * Fills the profit screen from a ProfitRespEntity. On success the header shows the profit total
 * and the balance after a fixed label. Old footers are cleared, and a notice footer is added when
 * the entity has a notice. The records replace the adapter's data. The refresh indicator is
 * finished whether or not an entity arrived. On error the hosting activity is closed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.fragment.ProfitFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfitInfoObserver extends JsonCallback<ProfitRespEntity> {
    public final ProfitFragment fragment;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onSuccess(@Nullable String s, @Nullable ProfitRespEntity entity, @Nullable String message) {
        if (entity != null) {
            // The header view is fetched from the fragment and its text views are found by id on
            // each response.
            View headerView = ProfitFragment.getHeaderView(fragment);
            Intrinsics.checkExpressionValueIsNotNull(headerView, "headerView");
            TextView rewardView = (TextView) headerView.findViewById(R.id.profit_reward);
            Intrinsics.checkExpressionValueIsNotNull(rewardView, "headerView.profit_reward");
            rewardView.setText(entity.getProfitTotal());
            View balanceHeaderView = ProfitFragment.getHeaderView(fragment);
            Intrinsics.checkExpressionValueIsNotNull(balanceHeaderView, "headerView");
            TextView balanceView = (TextView) balanceHeaderView.findViewById(R.id.profit_balance);
            Intrinsics.checkExpressionValueIsNotNull(balanceView, "headerView.profit_balance");
            // The balance goes after a fixed label prefix and is shown as getMoneyNullable returns
            // it.
            balanceView.setText("\u8d26\u6237\u4f59\u989d(\u5143): " + entity.getMoneyNullable());
            // Footers are cleared first, so repeated refreshes leave at most one notice footer.
            ProfitFragment.getAdapter(fragment).removeAllFooterView();
            PayViewModel notice = entity.getNotice();
            if (notice != null) {
                View footerView = ProfitFragment.createFooterView(fragment, notice.getTitle(), notice.getContent());
                // A tap opens the notice's route; without one it does nothing.
                footerView.setOnClickListener(new PayClickListener(notice));
                ProfitFragment.getAdapter(fragment).addFooterView(footerView);
            }

            // setNewData replaces the whole list rather than appending, so every response shows
            // only its own records.
            ProfitFragment.getAdapter(fragment).setNewData(entity.getRecordsNullable());
        }

        // Runs even when the entity is null, so the refresh never stays spinning.
        ProfitFragment.getRefreshLayout(fragment).finishRefresh();
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String message) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // getActivity is null when the fragment is detached; then nothing is finished.
        Activity ativity = fragment.getActivity();
        if (ativity != null) {
            ativity.finish();
        }

        // Returns true after closing the screen.
        return true;
    }

    public ProfitInfoObserver(ProfitFragment fragment) {
        super(null, 1, null);
        this.fragment = fragment;
    }
}
