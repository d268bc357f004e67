package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/**
 * What the downloader needs from the app: its context and a way to show toasts.
 */
public final class DownloadEnv {
    private static final ToastHandler TOAST_HANDLER = (context, text, icon, duration) ->
            Toast.makeText(context, text, duration).show();

    private DownloadEnv() {
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static ToastHandler getToastHandler() {
        return TOAST_HANDLER;
    }

    /** Shows a toast; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public interface ToastHandler {
        void showToast(Context context, String text, Drawable icon, int duration);
    }
}
