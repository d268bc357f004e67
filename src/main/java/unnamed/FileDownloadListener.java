/*
 * Fills in okdownload's callbacks for one FileDownloadTask. Start, retry and progress only write
 * to DownloadLogger, and connected does nothing. The end of the task picks a toast by its cause.
 * The owner is read only for its url in the log lines.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;

/**
 * Follows the okdownload task that a FileDownloadTask enqueued and tells the user where the file
 * was saved, or that saving failed.
 */
public final class FileDownloadListener extends AbstractDownloadListener {
    public final FileDownloadTask owner;

    public FileDownloadListener(FileDownloadTask owner) {
        this.owner = owner;
    }

    /**
     * The one-argument start is handed to delegate from the superclass; the two-argument form
     * below is the one that logs.
     */
    @Override
    public void taskStart(@NonNull DownloadTask task) {
        delegate.taskStart(task);
    }

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        DownloadLogger.INSTANCE.info(this, "start %s", owner.url);
    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
        DownloadLogger.INSTANCE.info(this, "retry %s: %s", owner.url, cause);
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    /**
     * This runs on every progress report, so it logs at debug level only.
     */
    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        DownloadLogger.INSTANCE.debug(this, "progress %d/%d", currentOffset, totalLength);
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                        @NonNull Listener1Assist.Listener1Model model) {
        File file = task.getFile();
        // A completed task shows the saved path. If the task has no file, nothing is shown, even
        // when it completed.
        if (cause == EndCause.COMPLETED && file != null) {
            AppContext.toast("已保存到 " + file.getAbsolutePath());
        } else if (cause == EndCause.ERROR) {
            DownloadLogger.INSTANCE.error(this, "download %s failed: %s", owner.url, String.valueOf(realCause));
            AppContext.toast("下载失败");
        }
    }
}
