/*
 * Shows the Taobao authorisation dialog and runs its bind or unbind flow. show() builds the dialog
 * and its view binder calls bindViews, which stores contentView and points the confirm button at
 * login() or unbind() depending on the current bind state. After login, the static loadAuthUrl
 * accessor lets an outside callback reach the private loadAuthUrl, which needs contentView to find
 * the WebView. So show must have bound the view first, or nothing loads. The WebView's redirect
 * then feeds bind(). loadingDialog is shared across every step: each network step shows it, and it
 * is hidden again by loadAuthUrl or by a request's cancel().
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.blankj.utilcode.util.ToastUtils;
import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.zx.pzhixin.R;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 淘宝授权: binds the user's Taobao account, which buying and sharing need. The user signs in to
 * Taobao (the sign-in service), then the authorisation page of the config (tb_auth_url) shows; when
 * it comes back to its redirect with a "code", the code is bound to the user (user/tb_bind) and
 * UserInfoManager keeps the bind. For a bound user the dialog offers to unbind (user/tb_unbind).
 */
public final class TaobaoAuthDialog {
    public static final Companion companion = new Companion();

    private final Context context;
    private final FragmentManager fm;
    private final LoadingDialog loadingDialog;
    private DialogPlusFragment dialog;
    private View contentView;

    public TaobaoAuthDialog(@NotNull Context context, @NotNull FragmentManager fm) {
        this.context = context;
        this.fm = fm;
        this.loadingDialog = new LoadingDialog(context, true);
    }

    public static LoadingDialog getLoadingDialog(TaobaoAuthDialog dialog) {
        return dialog.loadingDialog;
    }

    public static void loadAuthUrl(TaobaoAuthDialog dialog, String url) {
        dialog.loadAuthUrl(url);
    }

    public void show(@NotNull FragmentManager fm) {
        DialogPlus dialogPlus = new DialogPlus(new DialogBuilder(context)
                .setContentWidth(-1)
                .setGravity(android.view.Gravity.CENTER)
                .setContentHolder(new DialogViewHolder(R.layout.dialog_taobao_auth)));
        // bindViews runs only once the fragment's view exists. Until then contentView stays null
        // and loadAuthUrl returns early.
        dialogPlus.setViewBinder((holder, fragment) -> bindViews(holder.view));
        dialog = DialogPlusFragment.create(dialogPlus);
        dialog.show(fm);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second dismiss, such as a cancel click after a successful
            // bind, do nothing.
            dialog = null;
        }
    }

    private void bindViews(View view) {
        contentView = view;
        boolean bound = UserInfoManager.access.getInstance().isTbBinded();
        TextView confirm = view.findViewById(R.id.dialog_tb_auth_confirm);
        // Only the bound case rewrites the message and button text. The unbound case keeps the
        // layout's own text and only wires the click.
        if (bound) {
            ((TextView) view.findViewById(R.id.dialog_tb_auth_message)).setText("已授权淘宝账号，解除授权后将无法购买与分享商品");
            confirm.setText("解除授权");
            confirm.setOnClickListener(v -> unbind());
        } else {
            confirm.setOnClickListener(v -> login());
        }
        view.findViewById(R.id.dialog_tb_auth_cancel).setOnClickListener(v -> dismiss());
    }

    /** Signs in to Taobao; TaobaoLoginCallback goes on with the authorisation page. */
    private void login() {
        // The loading dialog stays up through the sign-in; loadAuthUrl dismisses it first, even
        // when it then returns without loading.
        loadingDialog.show2(fm);
        AlibcLogin.getInstance().showLogin(new TaobaoLoginCallback(this));
    }

    public void onLoginFailed() {
        ToastUtils.showShort("淘宝登录失败，请重试");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadAuthUrl(String url) {
        loadingDialog.dismiss2();
        // With no bound view there is no WebView to show, so the authorisation page is skipped.
        if (contentView == null) {
            return;
        }
        WebView webView = contentView.findViewById(R.id.dialog_tb_auth_web);
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String redirect) {
                // For a redirect whose query has code=abc, bind("abc") runs and true stops the
                // WebView from loading that redirect. A redirect with no code, or an empty one,
                // returns false and loads as usual.
                String code = Uri.parse(redirect).getQueryParameter("code");
                if (code != null && code.length() > 0) {
                    bind(code);
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);
    }

    /** The code of the authorisation page's redirect: the server binds it to the user. */
    public void bind(@NotNull String code) {
        loadingDialog.show2(fm);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        RetrofitClient.Companion.get("user/tb_bind", params, new JsonCallback<TbAuthEntity>(TbAuthEntity.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable TbAuthEntity data, @Nullable String raw) {
                // The server's data is optional here: with no data the bind is still recorded as
                // true, with a null nickname.
                UserInfoManager.access.getInstance().updateTbBind(true, data != null ? data.getNickName() : null);
                ToastUtils.showShort("淘宝授权成功");
                dismiss();
            }

            // Hides the spinner when the request ends without success. On success, dismiss()
            // closes the dialog itself.
            @Override
            public void cancel() {
                loadingDialog.dismiss2();
            }
        });
    }

    public void unbind() {
        loadingDialog.show2(fm);
        // The unbind request sends no parameters; the server identifies the user by other means.
        RetrofitClient.Companion.get("user/tb_unbind", new HashMap<String, String>(), new JsonCallback<Void>(Void.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
                UserInfoManager.access.getInstance().updateTbBind(false, null);
                ToastUtils.showShort("已解除淘宝授权");
                dismiss();
            }

            @Override
            public void cancel() {
                loadingDialog.dismiss2();
            }
        });
    }

    public static final class Companion {
        /** Makes the dialog for the activity's fragment manager and shows it. */
        public TaobaoAuthDialog show(@NotNull Context context, @NotNull FragmentManager fm) {
            // The same fragment manager serves both the dialog and its loading spinner.
            TaobaoAuthDialog dialog = new TaobaoAuthDialog(context, fm);
            dialog.show(fm);
            return dialog;
        }
    }
}
