package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.assist.ListenerAssist;

/**
 * An okdownload listener whose state is kept by an assist, and which can stop following a task.
 */
public interface TransferListener extends ListenerAssist {
    void removeTask(DownloadTask task);
}
