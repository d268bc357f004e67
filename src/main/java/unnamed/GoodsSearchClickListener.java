/*
 * Click listener that clears the search history of the GoodsSearchActivity it holds; the clicked
 * view is ignored and the work goes through the activity's static invokeClearHistory.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.search.GoodsSearchActivity;

public final class GoodsSearchClickListener implements View.OnClickListener {

    public final GoodsSearchActivity activity;

    public GoodsSearchClickListener(final GoodsSearchActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        GoodsSearchActivity.invokeClearHistory(GoodsSearchClickListener.this.activity);
    }
}
