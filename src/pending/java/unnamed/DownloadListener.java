package unnamed;

/**
 * One callback per download state. The three failure callbacks receive an error object alongside
 * the task info.
 */
public interface DownloadListener {
  void onPrepare(com.ss.android.socialbase.downloader.f.c taskInfo);
  void onStart(com.ss.android.socialbase.downloader.f.c taskInfo);
  void onCancel(com.ss.android.socialbase.downloader.f.c taskInfo);
  void onProgress(com.ss.android.socialbase.downloader.f.c taskInfo);
  void onPause(com.ss.android.socialbase.downloader.f.c taskInfo);
  void onSuccess(com.ss.android.socialbase.downloader.f.c taskInfo);
  void onPrepareFailed(com.ss.android.socialbase.downloader.f.c taskInfo, com.ss.android.socialbase.downloader.d.a error);
  void onStartFailed(com.ss.android.socialbase.downloader.f.c taskInfo, com.ss.android.socialbase.downloader.d.a error);
  void onSuccessFailed(com.ss.android.socialbase.downloader.f.c taskInfo, com.ss.android.socialbase.downloader.d.a error);
  void onComplete(com.ss.android.socialbase.downloader.f.c taskInfo);
  void onInstalled(com.ss.android.socialbase.downloader.f.c taskInfo);
}
