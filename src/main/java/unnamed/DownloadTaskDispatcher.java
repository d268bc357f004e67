/*
 * Sends one download status code to every listener in a SparseArray, calling the single callback
 * that matches the code with the shared DownloadInfo. For failure codes it also passes the
 * exception. Dispatch runs only when enabled is true and the array is non-null. Unknown codes are
 * ignored. A Throwable thrown by any listener is printed and ends the loop, so the remaining
 * listeners are skipped.
 */
package unnamed;

import android.util.SparseArray;

public class DownloadTaskDispatcher {
    // Forwards the given status to every registered listener
    public static void dispatchAction(int status, SparseArray<DownloadListener> sparseArray, boolean enabled,
            com.ss.android.socialbase.downloader.model.DownloadInfo downloadInfo,
            com.ss.android.socialbase.downloader.exception.BaseException exception) {
        if (enabled && sparseArray != null) {
            try {
                // Holding the array's monitor keeps size() and keyAt() consistent for the whole
                // loop, provided that code which registers listeners locks the same object.
                synchronized (sparseArray) {
                    for (int i = 0; i < sparseArray.size(); i++) {
                        // Looking up by key yields the same entry as position i; null entries are
                        // skipped.
                        DownloadListener valueAt = sparseArray.get(sparseArray.keyAt(i));
                        if (valueAt != null) {
                            switch (status) {
                                // Code -7 reaches only listeners that are DownloadTaskHandlerImpl
                                // instances; all other listeners get nothing for it.
                                case -7:
                                    if (valueAt instanceof DownloadTaskHandlerImpl) {
                                        ((DownloadTaskHandlerImpl) valueAt).handleExtraStatus(downloadInfo);
                                    }
                                    break;
                                case -6:
                                    valueAt.onCancel(downloadInfo);
                                    break;
                                // Codes -5 and -2 both end up in onComplete.
                                case -5:
                                case -2:
                                    valueAt.onComplete(downloadInfo);
                                    break;
                                case -4:
                                    valueAt.onProgress(downloadInfo);
                                    break;
                                case -3:
                                    valueAt.onInstalled(downloadInfo);
                                    break;
                                // Codes -1, 5 and 7 are the only ones that also pass the exception
                                // argument through.
                                case -1:
                                    valueAt.onPrepareFailed(downloadInfo, exception);
                                    break;
                                case 1:
                                    valueAt.onPrepare(downloadInfo);
                                    break;
                                case 2:
                                    valueAt.onStart(downloadInfo);
                                    break;
                                case 4:
                                    valueAt.onSuccess(downloadInfo);
                                    break;
                                case 5:
                                    valueAt.onStartFailed(downloadInfo, exception);
                                    break;
                                case 6:
                                    valueAt.onPause(downloadInfo);
                                    break;
                                case 7:
                                    valueAt.onSuccessFailed(downloadInfo, exception);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
