package unnamed;

import android.content.Context;

/**
 * The downloader's configuration: its context and, if given, its own download cache and id policy.
 */
public class DownloaderBuilder {
    private final Context context;
    private DownloadCache downloadCache;
    private DownloadRetryPolicy retryPolicy;

    public DownloaderBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public DownloadCache getDownloadCache() {
        return downloadCache;
    }

    public DownloaderBuilder downloadCache(DownloadCache downloadCache) {
        this.downloadCache = downloadCache;
        return this;
    }

    public DownloadRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public DownloaderBuilder retryPolicy(DownloadRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /** A DownloadManager2 set up with this configuration. */
    public DownloadManager2 build() {
        return new DownloadManager2(this);
    }
}
