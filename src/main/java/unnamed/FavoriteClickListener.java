/*
 * Click handler for a favorites screen that calls selectedAllModeChanged on the fragment's
 * adapter.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.pzhixin.module.me.adapter.FootPrintAdapter;
import com.zx.pzhixin.module.me.fragment.FavoriteFragment;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteFragment fragment;

    public FavoriteClickListener(FavoriteFragment favoriteFragment) {
        this.fragment = favoriteFragment;
    }

    @Override
    public final void onClick(View it) {
        // The call happens only when the adapter is a FootPrintAdapter; any other adapter, or
        // null, makes the click do nothing.
        BaseQuickAdapter adapter = this.fragment.getBaseQuickAdapter();
        FootPrintAdapter footPrintAdapter = adapter instanceof FootPrintAdapter ? (FootPrintAdapter) adapter : null;
        if (footPrintAdapter != null) {
            footPrintAdapter.selectedAllModeChanged();
        }
    }
}
