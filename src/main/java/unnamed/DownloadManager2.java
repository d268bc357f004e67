/*
 * Process-wide entry point for the downloader: a lazily created singleton whose instance methods
 * mostly forward their arguments to the DownloadDispatcher singleton. Setup happens in one of two
 * ways. initialize takes a DownloaderBuilder, while getInstance takes a Context and initializes
 * DownloadComponents from it on first use. createBuilder calls getInstance first, so setup is done
 * before a task builder is handed out.
 */
package unnamed;

import android.content.Context;

import com.ss.android.socialbase.downloader.constants.ListenerType;

import java.util.List;

public class DownloadManager2 {

    /**
     * Volatile so that the unlocked first check in getInstance sees an instance fully published by
     * another thread.
     */
    public static volatile DownloadManager2 instance = null;

    /**
     * Synchronized on the class, the same lock getInstance takes. The first call builds the
     * singleton from config. Later calls keep the existing instance and only reinitialize
     * DownloadComponents with the new config. A null config is ignored.
     */
    public static synchronized void initialize(DownloaderBuilder config) {
        if (config == null) {
            return;
        }

        if (instance == null) {
            instance = config.build();
        } else {
            DownloadComponents.init(config);
        }
    }

    public static DownloadTaskBuilder createBuilder(Context context) {
        // The return value is discarded; the call only makes sure the singleton and
        // DownloadComponents exist before the builder is created.
        getInstance(context);
        return new DownloadTaskBuilder();
    }

    public void pause(int downloadId) {
        DownloadDispatcher.getInstance().pause(downloadId);
    }

    public void resume(int downloadId) {
        DownloadDispatcher.getInstance().resume(downloadId);
    }

    public boolean isDownloading(int downloadId) {
        return DownloadDispatcher.getInstance().isDownloading(downloadId);
    }

    public com.ss.android.socialbase.downloader.model.DownloadInfo getTaskInfo(int downloadId) {
        return DownloadDispatcher.getInstance().getTaskInfo(downloadId);
    }

    public DownloadNotificationListener getTaskState(int downloadId) {
        return DownloadDispatcher.getInstance().getTaskState(downloadId);
    }

    public boolean isCompleted(int downloadId) {
        return DownloadDispatcher.getInstance().isCompleted(downloadId);
    }

    public void pauseAll() {
        DownloadDispatcher.getInstance().pauseAll();
    }

    public void deleteTask(int downloadId) {
        DownloadDispatcher.getInstance().deleteTask(downloadId);
    }

    public void cancelTask(int downloadId) {
        DownloadDispatcher.getInstance().cancelTask(downloadId);
    }

    public void cancelTasks(List<String> savePaths) {
        DownloadDispatcher.getInstance().cancelTasks(savePaths);
    }

    public List<com.ss.android.socialbase.downloader.model.DownloadInfo> getTasksByTag(String tag) {
        return DownloadDispatcher.getInstance().getTasksByTag(tag);
    }

    public List<com.ss.android.socialbase.downloader.model.DownloadInfo> getTasksByName(String name) {
        return DownloadDispatcher.getInstance().getTasksByName(name);
    }

    public List<com.ss.android.socialbase.downloader.model.DownloadInfo> getTasksByUrl(String url) {
        return DownloadDispatcher.getInstance().getTasksByUrl(url);
    }

    public com.ss.android.socialbase.downloader.model.DownloadInfo getTaskByNameAndPath(String name, String savePath) {
        return DownloadDispatcher.getInstance().getTaskByNameAndPath(name, savePath);
    }

    public void restartTask(int downloadId) {
        DownloadDispatcher.getInstance().restartTask(downloadId);
    }

    public void stopTask(int downloadId) {
        DownloadDispatcher.getInstance().stopTask(downloadId);
    }

    public UriResolver getTaskRecord(int downloadId) {
        return DownloadDispatcher.getInstance().getTaskRecord(downloadId);
    }

    public boolean isDownloaded(com.ss.android.socialbase.downloader.model.DownloadInfo info) {
        return DownloadDispatcher.getInstance().isDownloaded(info);
    }

    @Deprecated
    public void registerListener(int downloadId, DownloadListener listener) {
        if (listener == null) {
            return;
        }
        // Adds the listener for this id under the MAIN type, with the flag true; a null listener
        // is dropped before it reaches the dispatcher.
        DownloadDispatcher.getInstance().addListener(downloadId, listener, ListenerType.MAIN, true);
    }

    @Deprecated
    public void stopTaskOnMainThread(final int downloadId) {
        // It does not call stopTask. Instead it asks the dispatcher to remove a null MAIN listener
        // for this id, with the flag true.
        DownloadDispatcher.getInstance().removeListener(downloadId, null, ListenerType.MAIN, true);
    }

    public DownloadManager2() {
    }

    public DownloadManager2(DownloaderBuilder builder) {
        // DownloadComponents is initialized from the builder at construction time.
        DownloadComponents.init(builder);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock keeps two threads from both initializing. If initialize has
     * already built the instance, the context is not used.
     */
    public static DownloadManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    DownloadComponents.init(context);
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }
}
