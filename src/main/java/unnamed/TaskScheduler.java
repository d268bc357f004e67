package unnamed;

import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Runs the state changes of one downloader task: each status is stored on the task's info, sent to
 * its listeners (sub listeners only once the info allows) and shown by its notification.
 */
public class TaskScheduler {
    private final DownloadTaskBuilder task;
    private final DownloadServiceHolder handler = new DownloadServiceHolder();

    public TaskScheduler(DownloadTaskBuilder task) {
        this.task = task;
    }

    public DownloadTaskBuilder getTaskBuilder() {
        return task;
    }

    public static DownloadServiceHolder getHandler(TaskScheduler scheduler) {
        return scheduler.handler;
    }

    public static DownloadInfo getTask(TaskScheduler scheduler) {
        return scheduler.task.getDownloadInfo();
    }

    public static void dispatch(TaskScheduler scheduler, int status, BaseException error) {
        DownloadInfo info = scheduler.task.getDownloadInfo();
        if (info == null) {
            return;
        }
        info.setStatus(status);
        DownloadTaskDispatcher.dispatchAction(status, scheduler.task.getListeners(ListenerType.MAIN), true, info, error);
        DownloadTaskDispatcher.dispatchAction(status, scheduler.task.getListeners(ListenerType.SUB), info.canNotifySubListeners(), info, error);
        DownloadTaskDispatcher.dispatchAction(status, scheduler.task.getListeners(ListenerType.NOTIFICATION), true, info, error);
        scheduler.handler.postNotification();
    }
}
