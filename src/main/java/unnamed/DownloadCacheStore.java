package unnamed;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The download infos held in memory, by task id. Users lock on the array itself.
 */
public class DownloadCacheStore {
    private final SparseArray<DownloadInfo> downloadInfos = new SparseArray<>();

    public SparseArray<DownloadInfo> getDownloadInfos() {
        return downloadInfos;
    }
}
