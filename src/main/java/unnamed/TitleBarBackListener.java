package unnamed;

import android.app.Activity;
import android.view.View;

import com.privibex.uikit.widget.edit.ClearEditText;
import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;

public final class TitleBarBackListener implements TitleBarLayout.TitleBarListener {
    public final CategoryListFragment fragment;

    public TitleBarBackListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(@vja View v, int fid) {
        mY.f(v, "v");
        // Only action id 1 is handled. All other ids do nothing.
        if (fid == 1) {
            // The edit field can be null. getActivity is null once the fragment is detached, so
            // both are checked.
            ClearEditText edit = CategoryListFragment.accessSearchEditText(this.fragment);
            if (edit != null) {
                KeyboardHelper.hideKeyboard(edit);
            }
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
