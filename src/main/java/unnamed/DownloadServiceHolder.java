package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The download service's side that hands listener work to the main thread.
 */
public class DownloadServiceHolder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Reports the info as progress to the main listeners and the sub listeners, on the main thread. */
    public void postProgress(SparseArray<DownloadListener> mainListeners, DownloadInfo info, SparseArray<DownloadListener> subListeners) {
        handler.post(new ListenerDispatcher(this, mainListeners, info, subListeners));
    }
}
