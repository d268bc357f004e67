package unnamed;

import android.view.View;

import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryHost host;
    public final Category category;

    @Override
    public final void onClick(View view) {
        // Opens CategoryListFragment with this category's name as title and its id as cid. The
        // null search content keeps the list in category mode.
        FragmentHolderActivity.Companion.start(view.getContext(), CategoryListFragment.class, CategoryListFragment.Companion.newArguments(category.getName(), category.getId(), (String)null));
    }

    public CategoryClickListener(CategoryHost host, Category category) {
        this.host = host;
        this.category = category;
    }
}
