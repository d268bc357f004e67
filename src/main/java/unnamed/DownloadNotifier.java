package unnamed;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Hooks for download events; onDownloadTask receives the library's DownloadInfo download object as it is.
 */
public interface DownloadNotifier {
    String getChannel() ;

    void logEvent(int priority, String confType, int packageCount, long type) ;

    void logStatus(int status, String packageName, String url, String deliveryStatus) ;

    void openPage(Context context, String url) ;

    void onDownloadTask(DownloadInfo info) ;

    boolean checkEnabled(boolean forceChecking) ;
}
