/*
 * Passes the ud/money reply to the balance fragment's static handlers: a success, with a result
 * that may be null, goes to onResult, and a failure goes to onFailed.
 */
package unnamed;

import com.zx.pzhixin.module.me.fragment.BalanceFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The answer of ud/money for the balance screen. */
public final class BalanceRequestCallback extends JsonCallback<BalanceRespEntity> {
    public final BalanceFragment fragment;

    public BalanceRequestCallback(BalanceFragment fragment) {
        super(BalanceRespEntity.class);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable BalanceRespEntity result, @Nullable String raw) {
        BalanceFragment.onResult(fragment, result);
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String raw) {
        // The fragment is told first, then JsonCallback's default handling runs, and its return
        // value is passed on unchanged.
        BalanceFragment.onFailed(fragment);
        return super.onError(e, raw);
    }
}
