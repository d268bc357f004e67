/*
 * Tracks download tasks by id as a single shared instance. Task infos come from the DownloadCache
 * in DownloadGlobals, and every query reads it afresh. Per-task handlers and listener lists live
 * in a TaskScheduler created on first use. Pause, resume and cancel check the cached status and
 * then hand the new status to TaskScheduler.dispatch; deleteTask also drops the scheduler, the
 * cached info and the saved file.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the downloader's tasks: their info (in the download cache) and, per task, the handlers and
 * listeners; each change of state is stored and reported to the task's listeners through
 * DownloadTaskDispatcher.
 */
public class DownloadDispatcher {
    /**
     * Status codes as stored in DownloadInfo; isDownloading treats PREPARE and START as running,
     * and pause and resume move between START and PAUSE.
     */
    public static final int STATUS_PREPARE = 1;
    public static final int STATUS_START = 2;
    public static final int STATUS_PAUSE = 6;
    public static final int STATUS_CANCEL = -6;
    public static final int STATUS_SUCCESS = -3;

    private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

    /**
     * Schedulers by task id, guarded by this object's lock.
     */
    private final SparseArray<TaskScheduler> tasks = new SparseArray<>();

    public static DownloadDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a copy, so callers can loop over it while the cache changes; with no cache set the
     * list is empty.
     */
    private List<DownloadInfo> allInfos() {
        List<DownloadInfo> infos = new ArrayList<>();
        DownloadCache cache = DownloadGlobals.getDownloadCache();
        if (cache != null) {
            infos.addAll(cache.getAllDownloadInfo());
        }
        return infos;
    }

    public DownloadInfo getTaskInfo(int downloadId) {
        DownloadCache cache = DownloadGlobals.getDownloadCache();
        return cache != null ? cache.getDownloadInfo(downloadId) : null;
    }

    private synchronized TaskScheduler scheduler(int downloadId) {
        TaskScheduler scheduler = tasks.get(downloadId);
        if (scheduler == null) {
            // The builder takes the info found at creation, which is null for an id the cache does
            // not know.
            scheduler = new TaskScheduler(new DownloadTaskBuilder(getTaskInfo(downloadId)));
            tasks.put(downloadId, scheduler);
        }
        return scheduler;
    }

    private DownloadTaskBuilder task(int downloadId) {
        return scheduler(downloadId).getTaskBuilder();
    }

    /** Stores the status and tells the listeners of the task about it. */
    private void changeStatus(int downloadId, int status) {
        // Ids with no cached info are ignored, so no scheduler is created for them here.
        if (getTaskInfo(downloadId) != null) {
            TaskScheduler.dispatch(scheduler(downloadId), status, null);
        }
    }

    public void pause(int downloadId) {
        // Only a preparing or started task is paused; any other state leaves it unchanged.
        if (isDownloading(downloadId)) {
            changeStatus(downloadId, STATUS_PAUSE);
        }
    }

    public void resume(int downloadId) {
        DownloadInfo info = getTaskInfo(downloadId);
        // Only a task whose status is PAUSE is resumed; e.g. a cancelled one (-6) stays as it is.
        if (info != null && info.getStatus() == STATUS_PAUSE) {
            changeStatus(downloadId, STATUS_START);
        }
    }

    public void pauseAll() {
        for (DownloadInfo info : allInfos()) {
            pause(info.getId());
        }
    }

    public void stopTask(int downloadId) {
        pause(downloadId);
    }

    public void restartTask(int downloadId) {
        DownloadInfo info = getTaskInfo(downloadId);
        if (info != null) {
            // Progress is reset to zero on the cached info before the updater runs for the task.
            info.setCurBytes(0);
            new TaskStateUpdater(scheduler(downloadId)).run();
        }
    }

    public void cancel(int downloadId) {
        // No check of the current status is made: any task the cache knows is sent CANCEL, even a
        // finished one.
        changeStatus(downloadId, STATUS_CANCEL);
    }

    public void cancelTask(int downloadId) {
        cancel(downloadId);
    }

    /** Cancels every task that saves into one of the given folders. */
    public void cancelTasks(List<String> savePaths) {
        for (DownloadInfo info : allInfos()) {
            // The match is exact on the save path string; a null list cancels nothing.
            if (savePaths != null && savePaths.contains(info.getSavePath())) {
                cancel(info.getId());
            }
        }
    }

    /** Cancels the task, forgets it and deletes its file. */
    public void deleteTask(int downloadId) {
        DownloadInfo info = getTaskInfo(downloadId);
        if (info == null) {
            return;
        }
        // Cancel is dispatched first, while the task's scheduler is still in the map.
        cancel(downloadId);
        // Same lock as scheduler(), so removal cannot interleave with lazy creation.
        synchronized (this) {
            tasks.remove(downloadId);
        }
        DownloadGlobals.getDownloadCache().removeDownloadInfo(downloadId);
        // The file is savePath/name; without either, only the records are removed.
        if (!TextUtils.isEmpty(info.getSavePath()) && !TextUtils.isEmpty(info.getName())) {
            new File(info.getSavePath(), info.getName()).delete();
        }
    }

    public boolean isDownloading(int downloadId) {
        DownloadInfo info = getTaskInfo(downloadId);
        return info != null && (info.getStatus() == STATUS_PREPARE || info.getStatus() == STATUS_START);
    }

    public boolean isCompleted(int downloadId) {
        DownloadInfo info = getTaskInfo(downloadId);
        return info != null && info.getStatus() == STATUS_SUCCESS;
    }

    /** Finished and its file is still there. */
    public boolean isDownloaded(DownloadInfo info) {
        // Both the SUCCESS status and the file on disk are needed; a finished task whose file was
        // removed gives false.
        return info != null && info.getStatus() == STATUS_SUCCESS
                && new File(info.getSavePath(), info.getName()).exists();
    }

    public List<DownloadInfo> getTasksByTag(String tag) {
        List<DownloadInfo> found = new ArrayList<>();
        for (DownloadInfo info : allInfos()) {
            // TextUtils.equals is null-safe: a null tag matches infos whose tag is null.
            if (TextUtils.equals(tag, info.getTag())) {
                found.add(info);
            }
        }
        return found;
    }

    public List<DownloadInfo> getTasksByName(String name) {
        List<DownloadInfo> found = new ArrayList<>();
        for (DownloadInfo info : allInfos()) {
            if (TextUtils.equals(name, info.getName())) {
                found.add(info);
            }
        }
        return found;
    }

    public List<DownloadInfo> getTasksByUrl(String url) {
        List<DownloadInfo> found = new ArrayList<>();
        for (DownloadInfo info : allInfos()) {
            if (TextUtils.equals(url, info.getUrl())) {
                found.add(info);
            }
        }
        return found;
    }

    public DownloadInfo getTaskByNameAndPath(String name, String savePath) {
        // Returns the first match in cache order, or null.
        for (DownloadInfo info : getTasksByName(name)) {
            if (TextUtils.equals(savePath, info.getSavePath())) {
                return info;
            }
        }
        return null;
    }

    public DownloadNotificationListener getTaskState(int downloadId) {
        // Creates the task's scheduler if it has none yet.
        return task(downloadId).getNotificationListener();
    }

    public UriResolver getTaskRecord(int downloadId) {
        return task(downloadId).getUriResolver();
    }

    /**
     * Adds a listener of the type to the task, under the listener's hash; on the main thread it is
     * called through a ListenerStub that posts each callback there.
     */
    public void addListener(int downloadId, DownloadListener listener, ListenerType type, boolean onMainThread) {
        if (listener == null) {
            return;
        }
        DownloadListener target = onMainThread
                ? AidlWrapperFactory.unwrapListener(AidlWrapperFactory.wrapListener(listener, true)) : listener;
        SparseArray<DownloadListener> listeners = task(downloadId).getListeners(type);
        synchronized (listeners) {
            // Keyed by the caller's listener hash, not the wrapper's, so removeListener with the
            // same listener finds the wrapper; adding it twice replaces the first.
            listeners.put(listener.hashCode(), target);
        }
    }

    /** Removes the listener of the type from the task; a null listener removes them all. */
    public void removeListener(int downloadId, DownloadListener listener, ListenerType type, boolean onMainThread) {
        // Looking up the list creates the task's scheduler if it has none.
        SparseArray<DownloadListener> listeners = task(downloadId).getListeners(type);
        synchronized (listeners) {
            if (listener == null) {
                listeners.clear();
            } else {
                listeners.remove(listener.hashCode());
            }
        }
    }
}
