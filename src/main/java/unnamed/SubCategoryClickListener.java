/*
 * Click handler for a sub-category entry that starts a FragmentHolderActivity hosting
 * CategoryListFragment, using the adapter's context and arguments built from the category's name
 * and id with null as the third value.
 */
package unnamed;

import android.view.View;

import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.module.category.adapter.GoodsSubCategoryAdapter;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;

public final class SubCategoryClickListener implements View.OnClickListener {

    public final GoodsSubCategoryAdapter adapter;

    public final Category args;

    @Override
    public final void onClick(View view) {
        // Name and id are read at click time, so later changes to the category show up.
        FragmentHolderActivity.Companion.start(GoodsSubCategoryAdapter.accessContext(this.adapter), CategoryListFragment.class,
                CategoryListFragment.Companion.newArguments(this.args.getName(), this.args.getId(), null));
    }

    public SubCategoryClickListener(GoodsSubCategoryAdapter adapter, Category category) {
        this.adapter = adapter;
        this.args = category;
    }
}
