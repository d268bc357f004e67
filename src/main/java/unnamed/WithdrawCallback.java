package unnamed;

import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;
import com.zx.pzhixin.module.me.fragment.WithdrawFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles the withdraw request result. Both paths hide the loading indicator first, so it never
 * stays visible after a response.
 */
public final class WithdrawCallback extends JsonCallback<WithdrawResponse> {

	public final WithdrawFragment withdrawFragment;

	public WithdrawCallback(WithdrawFragment withdrawFragment) {
		super(null, 1, null);
		this.withdrawFragment = withdrawFragment;
	}

	@Override
	public void onSuccess(@Nullable String s, @Nullable WithdrawResponse withdrawResponse, @Nullable String s2) {
		withdrawFragment.dismissLoading();
		// A null body only hides the loading indicator. No result is shown in that case.
		if (withdrawResponse != null) {
			WithdrawFragment.onWithdrawResult(withdrawFragment, withdrawResponse);
		}
	}

	@Override
	public boolean onError(@NotNull Throwable throwable, @Nullable String s) {
		withdrawFragment.dismissLoading();
		// The error body is parsed as ApiResponse to read its code (0 when no body came). Any code
		// other than 1 leads to no further action.
		ApiResponse response = JsonUtils2.fromJson(s, ApiResponse.class);
		int code = response != null ? response.getCode() : 0;
		// Code 1: no withdraw account yet, open the page for adding one
		if (code == 1) {
			MeFragmentHolderActivity.Companion.start(withdrawFragment.getContext(), WithdrawAccountFragment.class, WithdrawAccountFragment.Companion.createArgs("新增账户"));
		}
		// Returns true for every error code, including 1.
		return true;
	}
}
