package unnamed;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Runs the wrapped listener's onSuccessFailed with the info and the error, on whichever thread runs this
 * (ListenerStub posts it to the main thread).
 */
public class OnSuccessFailedRunnable implements Runnable {
    public final ListenerStub host;
    public final DownloadInfo info;
    public final BaseException error;

    public OnSuccessFailedRunnable(ListenerStub host, DownloadInfo info, BaseException error) {
        this.host = host;
        this.info = info;
        this.error = error;
    }

    @Override
    public void run() {
        host.listener.onSuccessFailed(info, error);
    }
}
