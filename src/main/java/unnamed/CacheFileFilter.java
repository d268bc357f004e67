package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Lets a cache scan count the cached files only, not sub-directories.
 */
public final class CacheFileFilter implements FileFilter {
    public final CacheScanTask task;

    public CacheFileFilter(CacheScanTask task) {
        this.task = task;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
