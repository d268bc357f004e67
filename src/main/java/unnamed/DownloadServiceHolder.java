package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The download service's side of one task: it posts the task's listener and notification work to
 * the main thread, under the task id it was last given.
 */
public class DownloadServiceHolder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile int taskId;

    public void updateId(int taskId) {
        this.taskId = taskId;
    }

    /** Reports the info as progress to the main listeners and the sub listeners, on the main thread. */
    public void postProgress(SparseArray<DownloadListener> mainListeners, DownloadInfo info, SparseArray<DownloadListener> subListeners) {
        handler.post(new ListenerDispatcher(this, mainListeners, info, subListeners));
    }

    /** Has NotificationCenter show the task's state, on the main thread. */
    public void postNotification() {
        handler.post(new TaskIdRunnable(this, taskId));
    }
}
