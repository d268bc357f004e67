package unnamed;

import android.content.Context;

/**
 * The downloader's shared parts, set by DownloadComponents: the context, the download cache and the
 * id policy (by default the hash of url and save path).
 */
public final class DownloadGlobals {
    private static volatile Context context;
    private static volatile DownloadCache downloadCache;
    private static volatile DownloadRetryPolicy retryPolicy = new DownloadRetryPolicy() {
        @Override
        public int resolveId(String url, String savePath) {
            return (url + "/" + savePath).hashCode();
        }
    };

    private DownloadGlobals() {
    }

    public static Context getContext() {
        return context;
    }

    static void setContext(Context context) {
        DownloadGlobals.context = context;
    }

    public static DownloadCache getDownloadCache() {
        return downloadCache;
    }

    static void setDownloadCache(DownloadCache downloadCache) {
        DownloadGlobals.downloadCache = downloadCache;
    }

    public static DownloadRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    static void setRetryPolicy(DownloadRetryPolicy retryPolicy) {
        DownloadGlobals.retryPolicy = retryPolicy;
    }
}
