/*
 * A Runnable that passes the held DownloadInfo to onPrepare on the listener inside the given
 * ListenerStub. The callback runs on whichever thread executes this task.
 */
package unnamed;

public class ChunkDispatchTask implements Runnable {
    public final ListenerStub queue;
    public final com.ss.android.socialbase.downloader.model.DownloadInfo chunk;

    public ChunkDispatchTask(ListenerStub queue, com.ss.android.socialbase.downloader.model.DownloadInfo chunk) {
        this.queue = queue;
        this.chunk = chunk;
    }

    @Override
    public void run() {
        queue.listener.onPrepare(chunk);
    }
}
