package unnamed;

import android.content.Context;

/**
 * Sets up the downloader's shared parts in DownloadGlobals: the context, the database and the
 * download cache (a DefaultDownloadCache unless the configuration brings one).
 */
public final class DownloadComponents {
    private DownloadComponents() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        if (DownloadGlobals.getContext() == null) {
            DownloadGlobals.setContext(context.getApplicationContext());
        }
        DownloadManager3.open(DownloadGlobals.getContext());
        if (DownloadGlobals.getDownloadCache() == null) {
            DownloadGlobals.setDownloadCache(new DefaultDownloadCache());
        }
    }

    public static synchronized void init(DownloaderBuilder builder) {
        if (builder.getRetryPolicy() != null) {
            DownloadGlobals.setRetryPolicy(builder.getRetryPolicy());
        }
        if (builder.getDownloadCache() != null) {
            DownloadGlobals.setDownloadCache(builder.getDownloadCache());
        }
        init(builder.getContext());
    }
}
