/*
 * Handles the result of an Alibaba Baichuan login started from a TaobaoAuthDialog. On failure it
 * logs the code and message, dismisses the dialog's loading indicator and calls onLoginFailed. On
 * success it loads the auth URL from the app config into the dialog.
 */
package unnamed;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import org.jetbrains.annotations.Nullable;

public final class TaobaoLoginCallback implements AlibcLoginCallback {
    public final TaobaoAuthDialog dialog;

    public TaobaoLoginCallback(TaobaoAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int result, @Nullable String msg) {
        DebugLog.log(new Object[]{"TaobaoAuthDialog", "result = " + result + ", msg = " + msg});
        TaobaoAuthDialog.getLoadingDialog(this.dialog).dismiss();
        this.dialog.onLoginFailed();
    }

    @Override
    public void onSuccess(int result, @Nullable String msg, @Nullable String accessToken) {
        String nullOrEmpty;
        ConfigResponse value = AppUtils.instance.getConfig();
        // If the config is missing, or its URL is null or empty, the load is skipped and the
        // dialog is left as it is.
        if (value != null && (nullOrEmpty = value.getTbAuthUrlValue()) != null && nullOrEmpty.length() > 0) {
            TaobaoAuthDialog.loadAuthUrl(this.dialog, nullOrEmpty);
        }
    }
}
