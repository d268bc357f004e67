/*
 * Scans one cache directory for the manager. For each file accepted by CacheFileFilter it records
 * the last-modified time in the manager's usage map and tallies total size and file count.
 */
package unnamed;

import java.io.File;

public class CacheScanTask implements Runnable {
    public final DiskCache.CacheManager callback;
    public final File directory;

    public CacheScanTask(DiskCache.CacheManager callback, File directory) {
        this.callback = callback;
        this.directory = directory;
    }

    @Override
    public void run() {
        File[] files = directory.listFiles(new CacheFileFilter(this));
        if (files != null) {
            long totalSize = 0;
            int count = 0;
            for (File file : files) {
                totalSize += file.length();
                ++count;
                DiskCache.CacheManager.getLastUsageDates(callback).put(file, file.lastModified());
            }
            // Totals are added in one step after the loop. A directory that listFiles cannot read
            // returns null and changes nothing.
            DiskCache.CacheManager.getCacheSize(callback).getAndAdd(totalSize);
            DiskCache.CacheManager.getCacheCount(callback).getAndAdd(count);
        }
    }
}
