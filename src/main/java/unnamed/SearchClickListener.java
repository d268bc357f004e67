/*
 * Shared listener with no state; every click opens the goods search screen through
 * GoodsSearchActivity's companion.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.search.GoodsSearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public static final SearchClickListener INSTANCE = new SearchClickListener();

    @Override
    public final void onClick(View it) {
        GoodsSearchActivity.Companion.navigate();
    }
}
