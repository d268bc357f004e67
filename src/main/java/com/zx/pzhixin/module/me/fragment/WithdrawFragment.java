/*
 * Runs the withdrawal screen: each resume fetches ud/cash_init and keeps the reply in info, which
 * the account link, the all-amount button and the checks of submit all read. Submit parses the
 * typed amount and rejects one that is zero, unparsable or above the balance. It then either opens
 * a pay-password dialog or posts at once. The dialog's completion comes back through
 * onPasswordCompleted, which posts the same field's text with the password. onWithdrawResult
 * clears the field and fetches the balance again.
 */
package com.zx.pzhixin.module.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.privibex.uikit.widget.PasswordEditText;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiClient;
import unnamed.JsonCallback;
import unnamed.PasswordDialogManager;
import unnamed.RetrofitClient;
import unnamed.WithdrawCallback;
import unnamed.WithdrawRespEntity;
import unnamed.WithdrawResponse;
import unnamed.WithdrawTitleBarListener;

/**
 * 提现 (schema my/withdraw, the balance's withdraw button): ud/cash_init gives the account, the
 * balance and whether the pay password is asked (is_check_pwd); the amount goes to ud/cash_do,
 * with the pay password when asked. Error code 1 (no account yet) opens the account screen
 * (WithdrawCallback); the title's right text opens the withdrawal history.
 */
public final class WithdrawFragment extends TitleBarFragment implements PasswordEditText.PasswordCompletedListener {
    /**
     * Null until the first ud/cash_init reply. Every check below tests info != null, so a submit
     * before the reply skips the balance check and the password dialog and posts without a
     * password.
     */
    @Nullable
    private WithdrawRespEntity info;
    /**
     * Non-null only while a dialog opened by submit is waiting. onPasswordCompleted uses the null
     * to ignore any report after the first.
     */
    @Nullable
    private PasswordDialogManager passwordDialog;

    @Override
    public int containerResId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setTitle("提现");
        getTitleBarLayout().setRightTitle("提现明细");
        getTitleBarLayout().setTitleBarListener(new WithdrawTitleBarListener(this));
        // The account screen's label is chosen when the link is tapped: "修改账户" once info holds a
        // non-empty account, otherwise "新增账户", including before the first reply.
        findCachedViewById(R.id.withdraw_account_tv).setOnClickListener(v -> MeFragmentHolderActivity.start(getContext(),
                WithdrawAccountFragment.class, WithdrawAccountFragment.Companion.createArgs(info != null && !TextUtils.isEmpty(info.getAccount()) ? "修改账户" : "新增账户")));
        findCachedViewById(R.id.withdraw_all_tv).setOnClickListener(v -> {
            // Before the first reply a tap does nothing, since there is no balance to copy.
            if (info != null) {
                ((EditText) findCachedViewById(R.id.withdraw_balance_et)).setText(formatMoney(info.getMoney()));
            }
        });
        findCachedViewById(R.id.withdraw_submit_btn).setOnClickListener(v -> submit());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after the account screen closes, so a new account shows.
        requestInfo();
    }

    private void requestInfo() {
        RetrofitClient.companion.get("ud/cash_init", new LinkedHashMap<>(), new JsonCallback<WithdrawRespEntity>(WithdrawRespEntity.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable WithdrawRespEntity data, @Nullable String raw) {
                // A reply that arrives after the fragment's view is gone is dropped, because
                // showInfo writes into that view.
                if (data != null && getView() != null) {
                    showInfo(data);
                }
            }
        });
    }

    private void showInfo(@NotNull WithdrawRespEntity data) {
        // Replaced on every reply, so the submit checks always use the latest balance and flag.
        info = data;
        ((TextView) findCachedViewById(R.id.withdraw_account_tv)).setText(TextUtils.isEmpty(data.getAccount())
                ? "添加支付宝账户" : "到账账户：" + data.getAccount());
        ((TextView) findCachedViewById(R.id.withdraw_money_tv)).setText("可提现余额 ¥" + formatMoney(data.getMoney()));
    }

    private void submit() {
        String amount = ((EditText) findCachedViewById(R.id.withdraw_balance_et)).getText().toString().trim();
        float money;
        try {
            // An empty or non-numeric entry falls back to 0 and gets the same prompt as a zero
            // amount; for example "abc" becomes 0f and shows 请输入提现金额.
            money = Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            money = 0f;
        }
        if (money <= 0f) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        // Compared as floats: with a balance of 50.00, a typed 50.01 is refused and 50 passes.
        if (info != null && money > info.getMoney()) {
            ToastUtils.showShort("提现金额不能大于可提现余额");
            return;
        }
        // Only the value 1 asks for the pay password; any other value posts straight away.
        if (info != null && info.getPayPwdChecked() == 1) {
            passwordDialog = new PasswordDialogManager(getContext(), this);
            passwordDialog.show(getChildFragmentManager(), "pay_password");
        } else {
            withdraw(null);
        }
    }

    @Override
    public void onPasswordCompleted(@NotNull String password) {
        // The field reports a full password on every draw: only the first report of a dialog counts.
        if (passwordDialog == null) {
            return;
        }
        // The field is cleared before posting, so a second report from the same dialog finds null
        // and returns.
        passwordDialog.dismiss();
        passwordDialog = null;
        withdraw(password);
    }

    private void withdraw(@Nullable String password) {
        showLoading();
        Map<String, String> params = new LinkedHashMap<>();
        // The trimmed text is sent as typed, not the parsed float; for example "12.5" goes out as
        // "12.5", not "12.50".
        params.put("money", ((EditText) findCachedViewById(R.id.withdraw_balance_et)).getText().toString().trim());
        if (password != null) {
            params.put("pwd", password);
        }
        ApiClient.post("ud/cash_do", params, new WithdrawCallback(this));
    }

    /** The withdrawal went through: the tip shows, the amount clears and the balance left shows. */
    public static void onWithdrawResult(WithdrawFragment fragment, WithdrawResponse response) {
        // The server's tip is shown when present, otherwise a fixed text. The toast shows even
        // when the view is gone.
        ToastUtils.showShort(TextUtils.isEmpty(response.getTips()) ? "提现申请已提交" : response.getTips());
        // Only the view updates are skipped once the view is destroyed.
        if (fragment.getView() == null) {
            return;
        }
        ((EditText) fragment.findCachedViewById(R.id.withdraw_balance_et)).setText("");
        // Refetches so the balance shown is the one left after the withdrawal.
        fragment.requestInfo();
    }

    private static String formatMoney(float money) {
        // Locale.US keeps a dot as the decimal separator on any device, so 12.5f becomes "12.50".
        // The all button writes this text into the field that submit parses.
        return String.format(Locale.US, "%.2f", money);
    }
}
