package unnamed;

import android.view.View;

import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * The code button of the withdraw account form: asks auth/code to send an identity code (type 4)
 * to the user's own phone; once sent, the button counts down and stays disabled.
 */
public final class WithdrawCodeClickListener implements View.OnClickListener {
    public final WithdrawAccountFragment fragment;

    public WithdrawCodeClickListener(WithdrawAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", "4");
        RetrofitClient.companion.get("auth/code", params, new JsonCallback<Void>(Void.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
                WithdrawAccountFragment.getCountDownDelegate(fragment).start();
            }

            @Override
            public boolean onError(Throwable e, @Nullable String raw) {
                v.setEnabled(true);
                return super.onError(e, raw);
            }
        });
    }
}
