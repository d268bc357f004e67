/*
 * Keeps download infos in a memory array by task id, loaded from the database once when built;
 * reads come from memory only, while removals go to both memory and the database.
 */
package unnamed;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The download cache: infos in memory (DownloadCacheStore), filled from the database by
 * DownloadManager3 when the cache is created, and removed from both.
 */
public class DefaultDownloadCache implements DownloadCache {
    private final DownloadCacheStore cacheStore = new DownloadCacheStore();
    private final DownloadManager3 sqlCache = new DownloadManager3();

    public DefaultDownloadCache() {
        // Loading happens in the constructor, so the cache already holds the stored tasks before
        // any caller can read it.
        sqlCache.load(cacheStore.getDownloadInfos(), new SparseArray<DownloadInfo>(), null);
    }

    public DownloadCacheStore getCacheStore() {
        return cacheStore;
    }

    @Override
    public DownloadInfo getDownloadInfo(int id) {
        SparseArray<DownloadInfo> infos = cacheStore.getDownloadInfos();
        // SparseArray is not thread-safe; locking the array itself shares one lock with every
        // other user of the store.
        synchronized (infos) {
            return infos.get(id);
        }
    }

    @Override
    public List<DownloadInfo> getAllDownloadInfo() {
        SparseArray<DownloadInfo> infos = cacheStore.getDownloadInfos();
        // The copy lets callers loop over the infos without holding the lock; an empty cache gives
        // an empty list.
        List<DownloadInfo> all = new ArrayList<>();
        synchronized (infos) {
            for (int i = 0; i < infos.size(); i++) {
                all.add(infos.valueAt(i));
            }
        }
        return all;
    }

    @Override
    public void removeDownloadInfo(int id) {
        SparseArray<DownloadInfo> infos = cacheStore.getDownloadInfos();
        synchronized (infos) {
            infos.remove(id);
        }
        sqlCache.delete(id);
    }
}
