/*
 * Runnable that reports progress for one DownloadInfo to two SparseArray listener groups in order:
 * every main listener first, then the sub listeners when the download info allows it. Each group
 * is locked on its own SparseArray while it is walked, so code that locks the same array waits
 * until the pass finishes.
 */
package unnamed;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class ListenerDispatcher implements Runnable {
    public final DownloadServiceHolder host;
    public final SparseArray mainListeners;
    public final DownloadInfo downloadInfo;
    public final SparseArray subListeners;

    public ListenerDispatcher(DownloadServiceHolder host, SparseArray mainListeners, DownloadInfo downloadInfo, SparseArray subListeners) {
        this.host = host;
        this.mainListeners = mainListeners;
        this.downloadInfo = downloadInfo;
        this.subListeners = subListeners;
    }

    @Override
    public void run() {
        SparseArray listeners = this.mainListeners;
        int index = 0;
        if (listeners != null) {
            synchronized (this.mainListeners) {
                for (int i = 0; i < this.mainListeners.size(); ++i) {
                    int key = mainListeners.keyAt(i);
                    // keyAt(i) followed by get(key) reads the value stored at position i; null
                    // entries are skipped.
                    DownloadListener listener = (DownloadListener) mainListeners.get(key);
                    if (listener != null) {
                        listener.onProgress(downloadInfo);
                    }
                }
            }
        }

        // The main listeners above receive downloadInfo even when it is null; the null check here
        // gates only the sub listeners.
        DownloadInfo info = this.downloadInfo;
        // sub listeners are only notified when canNotifySubListeners() holds for the download info
        if (info != null && info.canNotifySubListeners() && subListeners != null) {
            synchronized (subListeners) {
                // index starts at 0 from its declaration above.
                for (; index < subListeners.size(); ++index) {
                    int key = subListeners.keyAt(index);
                    DownloadListener listener = (DownloadListener) subListeners.get(key);
                    if (listener != null) {
                        listener.onProgress(downloadInfo);
                    }
                }
            }
        }
    }
}
