/*
 * Declares download record operations: lookup by int id or long value, membership, status update
 * and removal keyed by a BaseException argument, plus StoreListener and StoreCallback
 * registration.
 */
package unnamed;

public interface DownloadStore {
    com.ss.android.socialbase.downloader.d.h findSegment(com.ss.android.socialbase.downloader.exception.BaseException info, long value);

    com.ss.android.socialbase.downloader.model.DownloadChunk getTask(int id);

    void addListener(StoreListener listener);

    void addCallback(StoreCallback callback);

    void updateStatus(com.ss.android.socialbase.downloader.exception.BaseException info, boolean flag);

    boolean hasTask(long value);

    boolean contains(com.ss.android.socialbase.downloader.exception.BaseException info);

    void removeTask(com.ss.android.socialbase.downloader.exception.BaseException info);
}
