package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A cache of files in one directory.
 */
public final class DiskCache {
    private DiskCache() {
    }

    /**
     * Keeps the size and number of the cached files and when each was last used; the files already
     * in the directory are counted on a background thread (CacheScanTask).
     */
    public static final class CacheManager {
        private final AtomicLong cacheSize = new AtomicLong();
        private final AtomicInteger cacheCount = new AtomicInteger();
        private final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<>());

        public CacheManager(File cacheDir) {
            new Thread(new CacheScanTask(this, cacheDir), "disk-cache-scan").start();
        }

        public static Map<File, Long> getLastUsageDates(CacheManager manager) {
            return manager.lastUsageDates;
        }

        public static AtomicLong getCacheSize(CacheManager manager) {
            return manager.cacheSize;
        }

        public static AtomicInteger getCacheCount(CacheManager manager) {
            return manager.cacheCount;
        }
    }
}
