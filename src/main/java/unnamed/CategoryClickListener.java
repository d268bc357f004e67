package unnamed;

import android.view.View;

import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryHost host;
    public final Category category;

    @Override
    public final void onClick(View view) {
        // Opens CategoryListFragment with this category's id and name. The null third argument
        // with mask 4 leaves that parameter at its default.
        FragmentHolderActivity.Companion.startFragment(CategoryHost.getContext(this.host), CategoryListFragment.class, CategoryListFragment.Companion.newInstance$default(CategoryListFragment.COMPANION, category.getId(), category.getName(), (String)null, 4, (Object)null));
    }

    public CategoryClickListener(CategoryHost host, Category category) {
        this.host = host;
        this.category = category;
    }
}
