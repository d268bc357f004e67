package unnamed;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Sets up what push messages need before the push service starts: the notification channel they are
 * shown in (Android 8 and later).
 */
public final class PushHelper {

    /** The channel of push notifications. */
    public static final String CHANNEL_ID = "push_message";
    private static final String CHANNEL_NAME = "消息推送";

    private PushHelper() {
    }

    public static void init(Application application) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
