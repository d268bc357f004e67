package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;

/**
 * Local listener for download notification events; IDownloadNotificationListener is its binder form.
 */
public interface DownloadNotificationListener {
    void onNotify(int taskId, DownloadTaskInfo task, String title, String message);

    boolean setEnabled(boolean enabled);

    String getTag();
}
