/*
 * Shared, stateless click listener that opens WithdrawFragment inside MeFragmentHolderActivity,
 * using the clicked view's context to start it.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.fragment.WithdrawFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawClickListener implements View.OnClickListener {
    public static final WithdrawClickListener INSTANCE = new WithdrawClickListener();

    public WithdrawClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MeFragmentHolderActivity.Companion companion = MeFragmentHolderActivity.Companion2;
        // The clicked view must be non-null, because its context is what launches the activity.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        // Mask 4: the third argument takes its default value
        MeFragmentHolderActivity.Companion.start$default(companion, view.getContext(), WithdrawFragment.class, null, 4, null);
    }
}
