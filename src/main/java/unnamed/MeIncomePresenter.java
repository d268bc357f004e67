/*
 * Binds the income card of the "me" page from the entity's income list. Each element is read by
 * its position in the list. The first four elements fill fixed views and get a click handler. Any
 * further elements are ignored.
 */
package unnamed;

import android.view.View;

import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.zx.pzhixin.R;

import org.jetbrains.annotations.NotNull;

public final class MeIncomePresenter extends ItemPresenter<MeIncomeEntity> {
    @Override
    public int getLayoutRes() {
        return R.layout.layout_me_income;
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull MeIncomeEntity item) {
        // A null list leaves every view unchanged. Each element must be a PageHost, or the cast
        // below throws.
        Iterable<?> incomes = item.getIncomes();
        if (incomes != null) {
            int position = 0;
            for (Object element : incomes) {
                int next = position + 1;
                PageHost host = (PageHost) element;
                int id = -1;
                // Slots 0 and 1 set profit and title in separate views. Slots 2 and 3 put both
                // into one view as "title profit", for example title "A" and profit "5" shows "A
                // 5". From index 4 on, id stays -1.
                switch (position) {
                    case 0:
                        id = R.id.me_income_left;
                        holder.setText(R.id.me_income_left_profit, host.getProfit()).setText(R.id.me_income_left_title, host.getTitle());
                        break;
                    case 1:
                        id = R.id.me_income_right;
                        holder.setText(R.id.me_income_right_profit, host.getProfit()).setText(R.id.me_income_right_title, host.getTitle());
                        break;
                    case 2: {
                        id = R.id.me_income_last_month_profit;
                        holder.setText(R.id.me_income_last_month_profit, host.getTitle() + ' ' + host.getProfit());
                        break;
                    }
                    case 3: {
                        id = R.id.me_income_last_month_estimate;
                        holder.setText(R.id.me_income_last_month_estimate, host.getTitle() + ' ' + host.getProfit());
                        break;
                    }
                }
                if (id != -1) {
                    // The click listener goes on the slot's container view and carries the
                    // element, so each slot opens details for its own entry.
                    View target = holder.getView(id);
                    if (target != null) {
                        target.setOnClickListener(new IncomeClickListener(host));
                    }
                }
                position = next;
            }
        }
    }
}
