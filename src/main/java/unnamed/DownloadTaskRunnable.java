/*
 * Runnable that, when run, passes its DownloadInfo to the host's listener as a progress update.
 */
package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadTaskRunnable implements Runnable {
    public DownloadTaskRunnable(ListenerStub host, DownloadInfo downloadInfo) {
        this.host = host;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void run() {
        host.listener.onProgress(downloadInfo);
    }

    public final ListenerStub host;
    public final DownloadInfo downloadInfo;
}
