/*
 * Renders the home category row. For each CategoryItem it wraps the item's subcategories in a
 * CategoryHost adapter and hands it to the row's LinearScrollView. The layout is chosen by
 * subcategory count: either bindView with the indicator or a five-column staggered grid.
 */
package unnamed;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.home.widget.LinearScrollView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeCategoryPresenter extends ItemPresenter<CategoryItem> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_home_category;
    }

    @Override
    public void convert(@NotNull ViewHolder viewHolder, @NotNull CategoryItem categoryItem) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(categoryItem, "item");
        List<Category> subCategories = categoryItem.getSubCategories();
        // A null subcategory list counts as size 0. More than 10 subcategories turns the indicator
        // on, so 11 items go through bindView while 10 or fewer use the grid.
        int size = subCategories != null ? subCategories.size() : 0;
        boolean showIndicator = false;
        if (!(size <= 10)) {
            showIndicator = true;
        }
        LinearScrollView linearScrollView = (LinearScrollView) viewHolder.getView(android.R.id.list);
        CategoryHost categoryHost = new CategoryHost(R.layout.item_home_category, categoryItem.getSubCategories(), categoryItem, showIndicator);
        if (showIndicator) {
            linearScrollView.bindView(categoryHost, showIndicator, 2);
        } else {
            // StaggeredGridLayoutManager(5, 1) means five spans in vertical orientation, so 10
            // items or fewer fill at most two rows.
            linearScrollView.changeLayoutManager(new StaggeredGridLayoutManager(5, 1), categoryHost);
        }
    }
}
