/*
 * Static facade over the StorageHelper singleton for availability checks, typed write and read
 * paths, free-space checks and cleanup. The write-path helpers all go through resolveDirectory,
 * which asks StorageHelper for a path, turns an empty answer into null and, when asked, creates
 * that path's parent directory. getNimDirectory builds a folder path under a public external
 * directory chosen by SDK level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.privibex.framework.utils.storage.StorageType;

import java.io.File;

public class StorageUtils {

    /**
     * Byte units: MB is 1024 × 1024 = 1,048,576, so SIZE_20_MB is 20,971,520 and SIZE_100_MB is
     * 104,857,600.
     */
    public static final long KB = 1024;
    public static final long MB = KB * KB;

    public static final long SIZE_20_MB = 20 * MB;
    public static final long SIZE_100_MB = 100 * MB;

    /**
     * 判断SD卡是否可用
     */
    public static boolean isAvailable() {
        return StorageHelper.getInstance().isAvailable();
    }


    /**
     * 按目的类型获取不同的文件存储路径
     */
    public static String ensureDirectory(Context context, String relativePath, StorageType type) {
        return resolveDirectory(context, relativePath, type, true);
    }

    /**
     * 按目的类型获取不同的文件存储路径
     */
    public static String resolveDirectory(Context context, String relativePath, StorageType type, boolean createDir) {
        // The context argument is not passed on; the result depends only on relativePath and type.
        String resolved = StorageHelper.getInstance().getWritePath(relativePath, type);
        // TextUtils.isEmpty covers both null and "", and in either case no directory is made.
        if (TextUtils.isEmpty(resolved)) {
            return null;
        }

        // ensure has parent, i.e. the sub directory of the resolved path
        File f = new File(resolved);
        File parent = f.getParentFile();
        // Only the parent is created, never the last path element, so resolved can name a file.
        if (createDir && parent != null && !parent.exists()) {
            parent.mkdirs();
        }

        return resolved;
    }

    public static boolean isVideoFile(String url) {
        // Lower-cases with the default locale, so "CLIP.MP4" matches; a null url throws
        // NullPointerException.
        return url.toLowerCase().endsWith(".3gp") || url.toLowerCase().endsWith(".mp4");
    }

    /**
     * 获取在SD卡上的缓存路径
     */
    public static String getDirectory(String relativePath, StorageType type) {
        // Same lookup with nothing created, so the parent directory may not exist yet.
        return resolveDirectory(null, relativePath, type, false);
    }

    /**
     * The path to write a file of that type to (its directory is made).
     */
    public static String getFilePath(String relativePath, StorageType type) {
        // Same as ensureDirectory, but without a context.
        return resolveDirectory(null, relativePath, type, true);
    }

    /**
     * 获取在SD卡上的缓存路径
     */
    public static String resolvePath(String relativePath, StorageType type) {
        // Uses StorageHelper's read path instead of the write path and creates no directories.
        return StorageHelper.getInstance().getReadPath(relativePath, type);
    }

    /**
     * 获取文件的存储访问路径
     */
    public static String getRootPath(StorageType type) {
        return StorageHelper.getInstance().getDirectoryByType(type);
    }

    /**
     * 判断某一类型的 SD 存储空间是否充足
     *
     * @param type         存储类型
     * @return true: 充足; false: 不充足
     */
    public static boolean hasEnoughSpace(Context context, StorageType type, boolean concernDiver) {
        // Storage that is not available counts as not enough space.
        if (!isAvailable()) {
            return false;
        }

        // One available size is compared with the type's minimum; context and concernDiver play no
        // part. Example: 15 MB free against a 20 MB minimum gives false.
        long available = StorageHelper.getInstance().getAvailableSize();

        final long storageMinSize = type.getStorageMinSize();
        return available >= storageMinSize;
    }

    /**
     * 清除某一类型资源
     */
    public static void clearDirectory(Context context, String relativePath) {
        StorageHelper.getInstance().clearDirectory(context, relativePath);
    }

    /**
     * 清除所有资源
     */
    public static void clearAll() {
        StorageHelper.getInstance().clearAll();
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public static String getNimDirectory() {
        // Above ECLAIR_MR1 the folder sits under the public Pictures directory, otherwise under
        // DCIM; "/nim/" is appended with a trailing slash and nothing is created.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath() + "/nim/";
        } else {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getAbsolutePath() + "/nim/";
        }
    }
}
