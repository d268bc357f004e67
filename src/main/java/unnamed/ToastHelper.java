package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts: show formats the message with the arguments (if any).
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String message, Object... args) {
        if (args == null || args.length == 0) {
            ToastUtils.showShort(message);
        } else {
            ToastUtils.showShort(message, args);
        }
    }

    public static void showShort(String message) {
        ToastUtils.showShort(message);
    }
}
