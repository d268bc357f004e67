/*
 * Runnable that asks the DownloadDispatcher singleton to cancel the stored taskId; any exception
 * from the cancel is printed and swallowed, so run never throws.
 */
package unnamed;

import com.ss.android.socialbase.downloader.impls.DownloadHandleService;

public class DownloadCancelTask implements Runnable {

  public final int taskId;
  public final DownloadHandleService service;

  public DownloadCancelTask(DownloadHandleService service, int taskId) {
    this.service = service;
    this.taskId = taskId;
  }

  @Override
  public void run() {
    try {
      DownloadDispatcher.getInstance().cancel(this.taskId);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
