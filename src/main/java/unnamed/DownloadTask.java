/*
 * Mutable record of one file download: url, target path, progress, total, interval, status, flags,
 * and the service and listener used by code that runs it. The url must be set before getUrl or
 * prepare, which throw while it is null. prepare fills a missing path from the url, turns status
 * into a cache key of url and path while it is still 0, creates the path's parent directory and
 * sets type to 1. getSupported asks DownloadTypes about the current type.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     desc   : 下载任务
 * </pre>
 */
public final class DownloadTask {

    /**
     * Declared not-null but starts unset; each read in this class throws through
     * throwUninitializedProperty while it is still null.
     */
    @NotNull
    public String url;
    public int type;
    public long progress;
    public long interval = 10;
    public long total;
    @Nullable
    public String path;
    /**
     * Stays 0 until resolveTaskId stores the cache key of url and path; once non-zero it is never
     * recomputed.
     */
    public int status;
    public boolean enabled;
    @Nullable
    public ApiService downloadService;
    @Nullable
    public DownloadProgressListener progressListener;

    public boolean paused;

    @NotNull
    public final String getUrl() {
        String url = this.url;
        if (url == null) {
            NullChecks.throwUninitializedProperty("url");
            throw null;
        }

        return url;
    }

    public final void setUrl(@NotNull String url) {
        NullChecks.checkParameterNotNull(url, "<set-?>");
        this.url = url;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final long getProgress() {
        return this.progress;
    }

    public final void setProgress(long progress) {
        this.progress = progress;
    }

    public final long getInterval() {
        return this.interval;
    }

    public final void setInterval(long interval) {
        this.interval = interval;
    }

    public final long getTotal() {
        return this.total;
    }

    public final void setTotal(long total) {
        this.total = total;
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public final ApiService getDownloadService() {
        return this.downloadService;
    }

    public final void setDownloadService(@Nullable ApiService downloadService) {
        this.downloadService = downloadService;
    }

    @Nullable
    public final DownloadProgressListener getProgressListener() {
        return this.progressListener;
    }

    public final void setProgressListener(@Nullable DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public final boolean getSupported() {
        return DownloadTypes.Companion.isSupported(this.type);
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Makes parent directories only when the file does not exist yet and its parent is missing; an
     * existing file or parent leaves the disk as it is.
     */
    private final void ensureParentDirectory(String filePath) {
        File file = new File(filePath);
        // Nulling the reference is what makes an existing file skip the rest.
        if (file.exists()) {
            file = null;
        }
        if (file != null) {
            File parent = file.getParentFile();
            if (parent.exists()) {
                parent = null;
            }
            if (parent != null) {
                parent.mkdirs();
            }
        }

    }

    /**
     * A task that has no path of its own gets the url's path first, so its id is computed from
     * both.
     */
    public final void prepare() {
        // A path set beforehand is kept, so callers can pick their own target.
        if (this.path == null) {
            FileDownloadUtil.Companion helper = FileDownloadUtil.Companion;
            String url = this.url;
            if (url == null) {
                NullChecks.throwUninitializedProperty("url");
                throw null;
            }

            this.path = helper.getFilePath(url);
            Unit unit = Unit.INSTANCE;
        }
        // Runs after the path is settled because the key is built from both url and path.
        this.resolveTaskId();

        this.ensureParentDirectory(this.path);
        // Every prepare sets type to 1, replacing any earlier value and so changing what
        // getSupported reports.
        this.type = 1;
    }

    private final void resolveTaskId() {
        // Only a status still at 0 is replaced, so repeated prepare calls keep the first key.
        if (this.status == 0) {
            String url = this.url;
            if (url == null) {
                NullChecks.throwUninitializedProperty("url");
                throw null;
            }

            // x ^ true is !x here: the key is computed only when both url and path are non-empty,
            // otherwise status stays 0.
            if ((TextUtils.isEmpty(url) ^ true) && (TextUtils.isEmpty(this.path) ^ true)) {
                FileDownloadUtil.Companion helper = FileDownloadUtil.Companion;
                String currentUrl = this.url;
                if (currentUrl == null) {
                    NullChecks.throwUninitializedProperty("url");
                    throw null;
                }

                this.status = helper.getCacheKey(currentUrl, this.path);
            }
        }

    }
}
