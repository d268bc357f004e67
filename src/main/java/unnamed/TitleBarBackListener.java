/*
 * Handles title bar actions for the category list screen. Action id 1 hides the soft keyboard from
 * the search field and then finishes the host activity, and all other ids are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.privibex.uikit.widget.edit.ClearEditText;
import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TitleBarBackListener implements TitleBarLayout.TitleBarListener {
    public final CategoryListFragment fragment;

    public TitleBarBackListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(@NotNull View v, int fid) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Both lookups can return null, for example when the fragment is detached, so each step is
        // skipped on its own. The keyboard is hidden even if there is no activity to finish.
        if (fid == 1) {
            ClearEditText edit = CategoryListFragment.accessSearchEditText(this.fragment);
            if (edit != null) {
                KeyboardUtils.hideSoftInput(edit);
            }
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
