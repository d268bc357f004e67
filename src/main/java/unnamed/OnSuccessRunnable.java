package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Runs the wrapped listener's onSuccess with the info, on whichever thread runs this (ListenerStub posts
 * it to the main thread).
 */
public class OnSuccessRunnable implements Runnable {
    public final ListenerStub host;
    public final DownloadInfo info;

    public OnSuccessRunnable(ListenerStub host, DownloadInfo info) {
        this.host = host;
        this.info = info;
    }

    @Override
    public void run() {
        host.listener.onSuccess(info);
    }
}
