/*
 * Measures and empties the app's cache folders by walking them recursively. sizeOf sums the file
 * lengths down the tree, and clear deletes everything beneath each cache root but leaves the roots
 * themselves in place.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Empties the app's caches: the contents of the internal and external cache folders.
 */
public final class CacheCleaner {
    private CacheCleaner() {
    }

    public static void clear() {
        Context context = Utils.getApp();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** The bytes of the files under {@code file}; 0 for null. */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // The external cache folder may be null, and listFiles returns null for a non-directory or
        // on an I/O error; each of these cases is skipped.
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory is emptied first because File.delete cannot remove one that still has
            // children.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
