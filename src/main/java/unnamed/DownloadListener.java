/*
 * Callback contract for one download's lifecycle. Each method receives the library's DownloadInfo
 * for the task concerned. The three …Failed variants also carry the BaseException for a failure at
 * the prepare, start or success stage. Implementations must supply all eleven methods, because the
 * interface declares no defaults.
 */
package unnamed;

public interface DownloadListener {
  void onPrepare(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
  void onStart(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
  void onCancel(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
  void onProgress(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
  void onPause(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
  void onSuccess(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
  void onPrepareFailed(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo, com.ss.android.socialbase.downloader.exception.BaseException error);
  void onStartFailed(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo, com.ss.android.socialbase.downloader.exception.BaseException error);
  void onSuccessFailed(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo, com.ss.android.socialbase.downloader.exception.BaseException error);
  void onComplete(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
  void onInstalled(com.ss.android.socialbase.downloader.model.DownloadInfo taskInfo);
}
