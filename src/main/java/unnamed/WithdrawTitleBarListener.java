/*
 * Handles title bar actions on the withdraw screen. Action codes 0 and 1 hide the keyboard for the
 * balance field and close the hosting activity. Code 4 opens WithdrawDetailFragment in the
 * fragment-holder activity, and any other code is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.fragment.WithdrawDetailFragment;
import com.zx.pzhixin.module.me.fragment.WithdrawFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WithdrawTitleBarListener implements TitleBarLayout.TitleBarListener {

    public final WithdrawFragment fragment;

    public WithdrawTitleBarListener(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public void onAction(@NotNull View v, int i) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (i != 0 && i != 1) {
            if (i != 4) {
                return;
            }
            // Mask 4 leaves the third argument, passed here as null, to the start helper's own
            // default.
            MeFragmentHolderActivity.Companion2.start$default(MeFragmentHolderActivity.Companion, this.fragment.getContext(), WithdrawDetailFragment.class, null, 4, null);
        } else {
            EditText editText = (EditText) this.fragment.getCachedView(R.id.withdraw_balance_et);
            KeyboardUtils.hideSoftInput(editText);
            Activity activity = this.fragment.getActivity();
            // getActivity returns null once the fragment is detached, so finish runs only while an
            // activity is present.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
