/*
 * Handles clicks in the search-result dialog. The "immediately" item opens goods detail for the
 * searched item. The "more" item opens a category list page built from the search params. Any
 * other id does nothing, and every click ends by dismissing the dialog.
 */
package unnamed;

import android.view.View;

import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;
import com.zx.pzhixin.module.goods.GoodsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogSearchClickListener implements OnDialogItemClickListener {
    public DialogSearchClickListener(SearchHandler host, SearchParams params) {
        this.host = host;
        this.params = params;
    }

    @Override
    public void onItemClick(@NotNull DialogPlusFragment dialog, @NotNull View view) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        if (id != R.id.dialog_search_result_immediately) {
            if (id == R.id.dialog_search_result_more) {
                // The params title is passed as both the first and third argument, with the params
                // id between them.
                FragmentHolderActivity.Companion.start(SearchHandler.getContext(host), CategoryListFragment.class, CategoryListFragment.Companion.newArguments(params.getTitle(), params.getId(), params.getTitle()));
            }
        }
        else {
            // Detail navigation needs both the params id and its item id.
            GoodsDetailActivity.Companion.navigate(SearchHandler.getContext(host), params.getId(), params.getItemId());
        }
        dialog.dismiss();
    }

    public final SearchHandler host;
    public final SearchParams params;
}
