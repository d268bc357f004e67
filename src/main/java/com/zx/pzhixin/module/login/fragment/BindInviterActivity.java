/*
 * Step 1 of auth/bind finds the inviter for the typed code, and a confirmation dialog shows them.
 * Step 2 sends the same code again only when the dialog's bind button is pressed. Each step reads
 * the field when it runs, so both send whatever the field holds at that moment. A successful step
 * 2 refreshes the cached user, shows a toast and closes the screen.
 */
package com.zx.pzhixin.module.login.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.privibex.framework.base.BaseActivity;
import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.user.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import unnamed.BindInviterDialogBinder;
import unnamed.BindInviterEntity;
import unnamed.DialogBuilder;
import unnamed.DialogPlus;
import unnamed.DialogViewHolder;
import unnamed.InviterTextWatcher;
import unnamed.JsonCallback;
import unnamed.RetrofitClient;
import unnamed.UserInfoManager;

/**
 * 填写邀请码: the inviter's invite code. auth/bind (step 1) looks the inviter up and a dialog shows
 * them to confirm (BindInviterDialogBinder); confirming binds them (step 2) and keeps the updated
 * user. Reached by /login/bindInviter (after a first login) and /invite_code.
 */
@Route(path = "/login/bindInviter")
public final class BindInviterActivity extends BaseActivity {

    /** How callers start this screen: BindInviterActivity.companion.start() or BindInviterActivity.start(). */
    public static final class Launcher {
        public void start() {
            ARouter.getInstance().build("/login/bindInviter").navigation();
        }
    }

    /**
     * One shared Launcher that both start entry points use, so callers need no instance of this
     * activity.
     */
    public static final Launcher companion = new Launcher();

    /**
     * Forwards to the shared launcher, so both ways of starting open the same route.
     */
    public static void start() {
        companion.start();
    }

    @Override
    public int initLayoutResId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_bind_inviter;
    }

    @Override
    public void setupViews() {
        ((EditText) getCachedView(R.id.login_bind_inviter_et)).addTextChangedListener(new InviterTextWatcher(this));
        // Back closes the screen without binding anything.
        getCachedView(R.id.login_bind_inviter_back).setOnClickListener(v -> finish());
        // The button only starts step 1; the bind itself waits for the dialog's confirm.
        getCachedView(R.id.login_bind_inviter_bind).setOnClickListener(v -> findInviter());
    }

    /**
     * Trimmed, and not checked here: an empty or blank field is sent as an empty code.
     */
    private String inviteCode() {
        return ((EditText) getCachedView(R.id.login_bind_inviter_et)).getText().toString().trim();
    }

    private void findInviter() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("icode", inviteCode());
        params.put("step", "1");
        // LinkedHashMap keeps the parameters in insertion order (icode, then step); the step 1
        // answer is parsed as the inviter's entity.
        RetrofitClient.Companion.get("auth/bind", params, new JsonCallback<BindInviterEntity>(BindInviterEntity.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable BindInviterEntity inviter, @Nullable String raw) {
                // No inviter means no dialog, and the dialog is not opened once the screen has
                // started to close.
                if (inviter != null && !isFinishing()) {
                    showInviter(inviter);
                }
            }
        });
    }

    private void showInviter(BindInviterEntity inviter) {
        // The dialog is centred with a margin of 48 on its left and right.
        DialogBuilder builder = new DialogBuilder(this)
                .setContentHolder(new DialogViewHolder(R.layout.dialog_bind_inviter))
                .setGravity(Gravity.CENTER)
                .setMargin(48, 0, 48, 0);
        DialogPlus dialogPlus = new DialogPlus(builder);
        dialogPlus.setViewBinder(new BindInviterDialogBinder(this, inviter));
        // The click holder gets the dialog's clicks; only the bind button acts, and clicks on any
        // other view are ignored here.
        dialogPlus.setHolder((dialog, view) -> {
            if (view.getId() == R.id.dialog_bind_invite_btn_bind) {
                // The dialog is dismissed before step 2 starts, so it cannot be confirmed a second
                // time while that request is pending.
                dialog.dismiss();
                bindInviter();
            }
        });
        DialogPlusFragment.newInstance(dialogPlus).show(getSupportFragmentManager());
    }

    private void bindInviter() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("icode", inviteCode());
        params.put("step", "2");
        // The step 2 answer is parsed as the updated user.
        RetrofitClient.Companion.get("auth/bind", params, new JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable UserInfo user, @Nullable String raw) {
                // With a null user the cache is left as it was, but the success toast and finish
                // still follow.
                if (user != null) {
                    UserInfoManager.access.getInstance().updateUserCache(user);
                }
                ToastUtils.showShort("绑定成功");
                // onError is not overridden, so on failure the screen stays open and
                // JsonCallback's default handling applies.
                finish();
            }
        });
    }
}
