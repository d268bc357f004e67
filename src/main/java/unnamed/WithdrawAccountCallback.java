/*
 * Handles the reply, which has no body, of a request made from a WithdrawAccountFragment. On
 * success it hides the loading view, posts a UserRefreshEvent on the app's event bus and finishes
 * the host activity. On error it hides the loading view and leaves the rest to JsonCallback.
 */
package unnamed;

import android.app.Activity;

import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WithdrawAccountCallback extends JsonCallback<Void> {
    public final WithdrawAccountFragment fragment;

    public WithdrawAccountCallback(WithdrawAccountFragment withdrawAccountFragment) {
        super(null, 1, null);
        this.fragment = withdrawAccountFragment;
    }

    @Override
    public void onSuccess(@Nullable String str, @Nullable Void voidR, @Nullable String str2) {
        this.fragment.dismissLoading();
        EventBusManager.Companion.getInstance().post(new UserRefreshEvent());
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then there is no activity to
        // finish.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public boolean onError(@NotNull Throwable th, @Nullable String str) {
        Intrinsics.checkParameterIsNotNull(th, "e");
        this.fragment.dismissLoading();
        // The parent's return value is passed through unchanged.
        return super.onError(th, str);
    }
}
