/*
 * On every scroll change of the watched view tree, reads the first item's offset from the
 * activity's layout manager and passes that one value to the title-bar reset, then the
 * toolbar-alpha update.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.zx.pzhixin.module.goods.GoodsDetailActivity;

public final class GoodsDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final GoodsDetailActivity activity;

    @Override
    public final void onScrollChanged() {
        int firstItem = RecyclerViewUtils.INSTANCE.getFirstItemOffset(GoodsDetailActivity.getLayoutManagerOf(this.activity));
        GoodsDetailActivity.resetTitleBarViewsFor(this.activity, firstItem);
        GoodsDetailActivity.changedToolbarAlphaFor(this.activity, firstItem);
    }

    public GoodsDetailScrollListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }
}
