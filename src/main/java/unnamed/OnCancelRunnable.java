package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Runs the wrapped listener's onCancel with the info, on whichever thread runs this (ListenerStub posts
 * it to the main thread).
 */
public class OnCancelRunnable implements Runnable {
    public final ListenerStub host;
    public final DownloadInfo info;

    public OnCancelRunnable(ListenerStub host, DownloadInfo info) {
        this.host = host;
        this.info = info;
    }

    @Override
    public void run() {
        host.listener.onCancel(info);
    }
}
