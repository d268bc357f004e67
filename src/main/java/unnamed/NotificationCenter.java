/*
 * Holds one shared instance that, for a task id, fetches the download info and the listener from
 * DownloadDispatcher and forwards the name and status to that listener.
 */
package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;

/**
 * Passes a task's state to the notification listener the task has, if any.
 */
public final class NotificationCenter {
    private static final NotificationCenter INSTANCE = new NotificationCenter();

    private NotificationCenter() {
    }

    public static NotificationCenter getInstance() {
        return INSTANCE;
    }

    public void handleTask(int taskId) {
        DownloadInfo info = DownloadDispatcher.getInstance().getTaskInfo(taskId);
        DownloadNotificationListener listener = DownloadDispatcher.getInstance().getTaskState(taskId);
        // Without both lookups there is nothing to report, so the call does nothing.
        if (info != null && listener != null) {
            listener.onNotify(taskId, new DownloadTaskInfo(taskId, info.getName()), info.getName(), "status " + info.getStatus());
        }
    }
}
