/*
 * Builds every path from root(), which is looked up again on each call. Write paths need the root
 * to exist or to be creatable, and read paths need the file itself to exist. The clear methods
 * empty a directory tree but keep the directory they start from.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import com.blankj.utilcode.util.Utils;
import com.privibex.framework.utils.storage.StorageType;

import java.io.File;

/**
 * Where the app keeps its files: under its external files directory (its internal one when there
 * is no external storage), one sub directory per StorageType.
 */
public final class StorageHelper {
    private static final StorageHelper INSTANCE = new StorageHelper();

    private StorageHelper() {
    }

    public static StorageHelper getInstance() {
        return INSTANCE;
    }

    private File root() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public boolean isAvailable() {
        File root = root();
        return root.exists() || root.mkdirs();
    }

    public String getDirectoryByType(StorageType type) {
        // The result ends with a separator, so a relative path is simply appended: a storage path
        // p and the name a.png give root/p/a.png.
        return new File(root(), type.getStoragePath()).getAbsolutePath() + File.separator;
    }

    public String getWritePath(String relativePath, StorageType type) {
        if (!isAvailable()) {
            return null;
        }
        return getDirectoryByType(type) + relativePath;
    }

    /**
     * The path of an existing file, or null when there is none.
     */
    public String getReadPath(String relativePath, StorageType type) {
        File file = new File(getDirectoryByType(type) + relativePath);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public long getAvailableSize() {
        StatFs stat = new StatFs(root().getAbsolutePath());
        return stat.getAvailableBytes();
    }

    public void clearDirectory(Context context, String relativePath) {
        delete(new File(root(), relativePath), false);
    }

    public void clearAll() {
        delete(root(), false);
    }

    /**
     * Works depth first, removing children before their parent. Because self is false at the top,
     * the starting directory stays. listFiles gives null for a plain file or a missing path, so
     * then only self decides.
     */
    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
