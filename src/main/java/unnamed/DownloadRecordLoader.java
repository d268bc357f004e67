/*
 * Loads saved download records from the downloader table into the shared task map, drops unusable
 * ones and renumbers others, then hands the gathered lists to DownloadManager3.restoreTasks.
 * Records in a downloading status are set to -5 before they are checked. Records with no save path
 * or name, or that fail the file and breakpoint checks, are only listed for clearing. After the
 * restore call, entries whose file is gone are pruned from both maps and the listener is told
 * loading finished; read errors are printed and swallowed, so these later steps still run with
 * whatever was gathered.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录加载任务
 */
public class DownloadRecordLoader implements Runnable {

    /**
     * 下载任务管理器
     */
    public final DownloadManager3 taskManager;
    /**
     * 下载任务集合，key为下载任务id，value为下载任务
     */
    public final SparseArray<DownloadInfo> tasksById;

    /**
     * Pruned alongside tasksById: when a task's file is gone, the same id is removed here too.
     */
    public final SparseArray<DownloadInfo> staleTasks;
    /**
     * 任务回调
     */
    public final TaskCallback listener;

    public DownloadRecordLoader(DownloadManager3 taskManager, SparseArray<DownloadInfo> tasksById, SparseArray<DownloadInfo> staleTasks, TaskCallback listener) {
        this.taskManager = taskManager;
        this.tasksById = tasksById;
        this.staleTasks = staleTasks;
        this.listener = listener;
    }

    @Override
    public void run() {
        // prepareLoad runs even when the database check below returns early; that return sits
        // outside the try, so then no restore, pruning or onLoaded happens.
        DownloadManager3.prepareLoad(taskManager);
        //数据库未初始化时不读取数据
        if (DownloadManager3.getDatabase() == null) return;
        //读取下载数据
        Cursor cursor = null;
        //下载重试策略
        DownloadRetryPolicy retryPolicy = DownloadGlobals.getRetryPolicy();
        // Maps each record's stored id to the record after its id changed, so the restore step can
        // move it.
        SparseArray<DownloadInfo> needReplacedId = new SparseArray<>();
        List<Integer> needClearTasks = new ArrayList<>();
        try {
            cursor = DownloadManager3.getDatabase().rawQuery("SELECT * FROM downloader", null);
            while (cursor.moveToNext()) {
                boolean needClearTask = false;
                DownloadInfo downloadInfo = new DownloadInfo(cursor);
                if (downloadInfo.isDownloadingStatus()) {
                    // Status is rewritten before the checks below, so such a record is judged as
                    // status -5, not its stored status.
                    downloadInfo.setStatus(-5);
                }
                if (TextUtils.isEmpty(downloadInfo.getSavePath())
                        || TextUtils.isEmpty(downloadInfo.getName())) {
                    needClearTask = true;
                } else {
                    File targetFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
                    // Cleared when status is -3 but the file is missing, status is 1 with no
                    // bytes, or any status other than -3 lacks a usable breakpoint; a record at -5
                    // without a breakpoint is therefore cleared.
                    if ((downloadInfo.getStatus() == -3 && !targetFile.exists())
                            || (downloadInfo.getStatus() == 1
                            && downloadInfo.getCurBytes() <= 0)
                            || (downloadInfo.getStatus() != -3 && !downloadInfo.isBreakpointAvailable())) {
                        needClearTask = true;
                    }
                }
                if (needClearTask) {
                    needClearTasks.add(downloadInfo.getId());
                    // Cleared records never enter tasksById or needReplacedId; only their ids go
                    // to restoreTasks.
                    continue;
                }
                int oldId = downloadInfo.getId();
                // With no retry policy newId stays the stored id, so the record keeps its id and
                // is not listed in needReplacedId.
                int newId = oldId;
                if (retryPolicy != null) {
                    newId = retryPolicy.resolveId(downloadInfo.getUrl(),
                            downloadInfo.getSavePath());
                }
                if (newId != oldId) {
                    downloadInfo.setId(newId);
                    needReplacedId.put(oldId, downloadInfo);
                }
                if (tasksById != null) {
                    synchronized (tasksById) {
                        // Stored under the id after any renumbering, so a renumbered record is
                        // found by its new id.
                        tasksById.put(downloadInfo.getId(), downloadInfo);
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            // Runs in finally, so it receives the partial lists even when reading failed midway.
            DownloadManager3.restoreTasks(taskManager, needClearTasks, needReplacedId, tasksById, staleTasks);
            try {
                if (tasksById != null) {
                    synchronized (tasksById) {
                        // Ids are gathered first and removed after the loop, because removing from
                        // a SparseArray while indexing it would shift later entries and skip some.
                        List<Integer> notExistsIds = new ArrayList<>();
                        for (int i = 0; i < tasksById.size(); i++) {
                            int taskId = tasksById.keyAt(i);
                            // Key 0 is skipped, so that entry is never pruned.
                            if (taskId != 0) {
                                DownloadInfo downloadInfo = tasksById.get(taskId);
                                if (downloadInfo != null && !downloadInfo.isDownloadFileExist()) {
                                    notExistsIds.add(downloadInfo.getId());
                                    staleTasks.remove(downloadInfo.getId());
                                }
                            }
                        }
                        for (Integer id : notExistsIds) {
                            tasksById.remove(id);
                        }
                    }
                }
                // The loaded flag is set only when a listener exists, and only after onLoaded
                // returns.
                if (listener != null) {
                    listener.onLoaded();
                    DownloadManager3.setLoaded(taskManager, true);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
