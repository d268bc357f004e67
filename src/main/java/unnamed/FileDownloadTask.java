/*
 * Runnable that starts an okdownload download of a URL into the directory containing the given
 * file, saved under the given name.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

public final class FileDownloadTask implements Runnable {
    public final File file;
    public final BridgePresenter presenter;
    public final String name;
    public final String url;

    public FileDownloadTask(File file, BridgePresenter bridgePresenter, String str, String str2) {
        this.file = file;
        this.presenter = bridgePresenter;
        this.name = str;
        this.url = str2;
    }

    @Override
    public final void run() {
        // setPassIfAlreadyCompleted(false) makes the file download again even if an earlier
        // download finished. The task is queued asynchronously, and FileDownloadListener gets this
        // instance to reach its fields.
        new DownloadTask.Builder(this.url, this.file.getParentFile()).setFilename(this.name).setPassIfAlreadyCompleted(false).build().enqueue(new FileDownloadListener(this));
    }
}
