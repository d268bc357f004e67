/*
 * Drives the countdown label of the withdraw-account code button from timer ticks: each tick shows
 * the remaining value, and onFinish re-enables the button and restores its label.
 */
package unnamed;

import android.widget.Button;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawCodeButtonUpdater implements TickListener {
    public final WithdrawAccountFragment fragment;

    public WithdrawCodeButtonUpdater(WithdrawAccountFragment withdrawAccountFragment) {
        this.fragment = withdrawAccountFragment;
    }

    @Override
    public void onTick(long j) {
        // The button is fetched from the fragment's view cache on every call, and the not-null
        // check throws if it is missing. A tick of 42 shows "42s".
        Button button = (Button) this.fragment.getCachedView(R.id.withdraw_account_code_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "withdraw_account_code_btn");
        button.setText(String.valueOf(j) + "s");
    }

    @Override
    public void onFinish() {
        Button button = (Button) this.fragment.getCachedView(R.id.withdraw_account_code_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "withdraw_account_code_btn");
        // This is the only place in this class that makes the button clickable again.
        button.setEnabled(true);
        Button button2 = (Button) this.fragment.getCachedView(R.id.withdraw_account_code_btn);
        Intrinsics.checkExpressionValueIsNotNull(button2, "withdraw_account_code_btn");
        button2.setText("获取验证码");
    }
}
