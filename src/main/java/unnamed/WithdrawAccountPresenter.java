/*
 * JsonCallback for WithdrawAccountInfo that fills the withdraw account fragment's name, account
 * and phone fields when the response arrives, and hides the fragment's loading indicator when the
 * request is cancelled.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class WithdrawAccountPresenter extends JsonCallback<WithdrawAccountInfo> {
    public final WithdrawAccountFragment fragment;

    @Override
    public void cancel() {
        this.fragment.dismissLoading();
    }

    @Override
    public void onSuccess(@Nullable String tag, @Nullable WithdrawAccountInfo body, @Nullable String msg) {
        // A null body leaves the fields as they were.
        if (body != null) {
            ((EditText)this.fragment.getCachedView(R.id.withdraw_account_name_et)).setText(body.getName());
            ((EditText)this.fragment.getCachedView(R.id.withdraw_account_account_et)).setText(body.getAccount());
            TextView phoneTv = (TextView)this.fragment.getCachedView(R.id.withdraw_account_phone_tv);
            // Throws a NullPointerException naming withdraw_account_phone_tv if the cached view
            // lookup returned null, before setText is reached.
            Intrinsics.checkNotNullExpressionValue(phoneTv, "withdraw_account_phone_tv");
            phoneTv.setText(body.getPhone());
        }

    }

    public WithdrawAccountPresenter(WithdrawAccountFragment fragment) {
        super(null, 1, null);
        this.fragment = fragment;
    }
}
