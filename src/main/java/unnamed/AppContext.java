/*
 * Static access to the running Application through utilcode's Utils.getApp, plus a short toast
 * helper, so callers need no context of their own.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import org.jetbrains.annotations.NotNull;

/**
 * The running Application, reachable without a context at hand.
 */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    @NotNull
    public static Application getApplication() {
        return Utils.getApp();
    }

    @NotNull
    public static Context getContext() {
        // The Application is itself a Context, so it is returned unchanged.
        return getApplication();
    }

    public static void toast(String text) {
        ToastUtils.showShort(text);
    }
}
