package unnamed;

import android.content.Context;

import com.ss.android.socialbase.downloader.f.c;

/**
 * Hooks for download events; onDownloadTask receives the library's c download object as it is.
 */
public interface DownloadNotifier {
    String getChannel() ;

    void logEvent(int priority, String confType, int packageCount, long type) ;

    void logStatus(int status, String packageName, String url, String deliveryStatus) ;

    void openPage(Context context, String url) ;

    void onDownloadTask(c packageEvent) ;

    boolean checkEnabled(boolean forceChecking) ;
}
