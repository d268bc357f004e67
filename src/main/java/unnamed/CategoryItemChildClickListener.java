/*
 * Handles a tap on a child view of a category item. It first scrolls the fragment's category list
 * to the tapped position. If the item is a CategoryItem with a non-empty sub-category name, it
 * then scrolls the sub-category list to the first entry with that name. Other items, and items
 * without a name, stop after the first scroll.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.pzhixin.module.category.fragment.GoodsCategoryFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GoodsCategoryFragment fragment;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsCategoryFragment.scrollCategory(fragment,position);
        Object item = adapter.getItem(position);
        CategoryItem categoryItem;
        if (item instanceof CategoryItem) {
            categoryItem = (CategoryItem) item;
        } else {
            categoryItem = null;
        }

        CharSequence subCat = categoryItem != null ? categoryItem.getSubCategoryName() : null;
        // An empty name becomes null, so it takes the same path as an item with no sub-category.
        if (subCat != null && subCat.length() <= 0) {
            subCat = null;
        }

        if (subCat != null) {
            List<Category> data = GoodsCategoryFragment.getSubCategoryAdapter(fragment).getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "subCategoryAdapter.data");
            // Linear scan of the sub-category adapter's data; for example, names [A, B, C] with
            // subCat "B" end with index 1.
            Iterator<Category> target = data.iterator();
            int index = 0;

            // find the position of the matching sub category, or -1
            while (true) {
                if (!target.hasNext()) {
                    index = -1;
                    break;
                }

                // TextUtils.equals compares the text contents, so a CharSequence and a String with
                // the same characters match.
                if (TextUtils.equals(subCat, target.next().getName())) {
                    break;
                }

                ++index;
            }
            // The index found by the loop is passed on unchanged, with offset 0.
            GoodsCategoryFragment.getSubCategoryLayoutManagerOf(fragment).scrollToPositionWithOffset(index, 0);
            return;
        }
    }


    public CategoryItemChildClickListener(GoodsCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
