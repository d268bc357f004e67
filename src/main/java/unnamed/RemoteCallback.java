package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Asked before a task starts or stops; true means the callback took the task over.
 */
public interface RemoteCallback {
    boolean startTask(DownloadInfo task);

    boolean stopTask(DownloadInfo task);
}
