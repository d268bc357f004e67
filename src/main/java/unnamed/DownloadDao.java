/*
 * Caches every row of the SQLite download table in an insertion-ordered map keyed by id, and
 * writes each change to both the map and the table. Construction opens the writable database
 * through DownloadDbHelper and loads the whole table at once, pruning unwanted rows. After that,
 * every lookup reads only the map and never queries the database. The mark methods set status
 * codes (markFinished 1, markPaused -2, markError -1, markWarning 3, markCompleted -3) along with
 * their extra columns, and each does nothing for an id that is not cached.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.privibex.rxframework.retrofit.download.db.DownloadDaoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Desc 处理数据库的中的 Download 表
 */
public final class DownloadDao {
    public final SQLiteDatabase database;
    /**
     * A LinkedHashMap iterates in insertion order; updateEntity's remove-then-put moves an updated
     * entry to the end.
     */
    public final Map<Integer, DownloadDaoEntity> entities;
    /**
     * Time of the last table write made by updateProgress, shared by all ids; it starts at 0, so
     * the first call always writes.
     */
    public long lastUpdateTime;

    public DownloadDao() {
        //获取 SQLiteDatabase
        database = new DownloadDbHelper(AppContext.INSTANCE.getContext()).getWritableDatabase();
        entities = new LinkedHashMap<>();
        //加载数据
        loadEntities();
    }

    /**
     * 从 download 表中读取记录
     * 刷新数据 + 脏数据清除
     */
    private void loadEntities() {
        long loadingTime = System.currentTimeMillis();
        Cursor cursor = database.rawQuery("SELECT * FROM download", null);
        List<Integer> deleteList = new ArrayList<>();
        Throwable cause = null;
        try {
            // moveToFirst is false on an empty table, so the map stays empty and nothing is
            // deleted.
            if (cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow("id");
                int urlIndex = cursor.getColumnIndexOrThrow("url");
                int pathIndex = cursor.getColumnIndexOrThrow("path");
                int statusIndex = cursor.getColumnIndexOrThrow("status");
                int soFarIndex = cursor.getColumnIndexOrThrow("soFar");
                int totalIndex = cursor.getColumnIndexOrThrow("total");
                int progressIndex = cursor.getColumnIndexOrThrow("progress");

                do {
                    DownloadDaoEntity entity = new DownloadDaoEntity();
                    entity.setId(cursor.getInt(idIndex));
                    entity.setUrl(cursor.getString(urlIndex));
                    entity.setPath(cursor.getString(pathIndex));
                    entity.setStatus(cursor.getInt(statusIndex));
                    entity.setSoFar(cursor.getLong(soFarIndex));
                    entity.setTotal(cursor.getLong(totalIndex));
                    entity.setProgress(cursor.getString(progressIndex));

                    // 状态为 2 或 -1 的记录改为 -2
                    if (SetsKt.setOf(2, -1).contains(entity.getStatus())) {
                        // The rewrite happens only in memory; the stored row keeps 2 or -1 until a
                        // later write, while the cache shows -2.
                        entity.setStatus(-2);
                    }
                    //状态为 1 的数据删除
                    if (entity.getStatus() == 1) {
                        deleteList.add(entity.getId());
                    }
                    //任务不存在可恢复任务 也删除
                    else if (!(DownloadManager.Companion.canContinue(entity.getId(),entity) ||DownloadManager.Companion.canReuse(entity.getId(),entity))) {
                        deleteList.add(entity.getId());
                    }
                    //就算不删除也需要增加到map里统计数量
                    entities.put(entity.getId(), entity);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            cause = e;
            throw e;
        } finally {
            // Closes the cursor whether reading finished or threw; on failure the original error
            // is rethrown, and the map may already hold part of the table.
            CloseableKt.closeFinally(cursor, cause);
        }
        for (Integer entityId : deleteList) {
            entities.remove(entityId);
        }

        if (deleteList.size() > 0) {
            // The ids are ints, so joining gives a plain numeric list: ids 3 and 7 produce DELETE
            // FROM download WHERE id IN (3, 7);.
            String deleteIds = TextUtils.join(", ", deleteList);
            if  (DownloadLogger.INSTANCE.isDebugEnabled()) {
                DownloadLogger.INSTANCE.debug(this, "delete %s", deleteIds);
            }
            SQLiteDatabase sQLiteDatabase = database;
            Object[] obj = new Object[]{"download", "id", deleteIds};
            sQLiteDatabase.execSQL(String.format("DELETE FROM %s WHERE %s IN (%s);", Arrays.copyOf(obj, obj.length)));

        }
        DownloadLogger.INSTANCE.debug(this, "refresh data %d , will delete: %d consume %d", entities.size() ,deleteList.size(),System.currentTimeMillis() - loadingTime);
    }


    /**
     * 根据id删除表中的记录
     *
     * @param daoEntity 原数据
     */
    public final void removeEntity(@NotNull DownloadDaoEntity daoEntity) {
        // Deletes from the map and from the table; an unknown id changes neither.
        entities.remove(daoEntity.getId());
        String[] args = new String[]{String.valueOf(daoEntity.getId())};
        database.delete("download", "id = ? ", args);
    }

    /**
     * 更新一条记录
     * @param daoEntity
     */
    public final void updateEntity(@NotNull DownloadDaoEntity daoEntity) {
        // Only a cached id counts as existing, so an id whose row is in the table but not in the
        // map goes to insertEntity.
        DownloadDaoEntity entity = getEntity(daoEntity.getId());
        if (entity != null) {
            // Removing before putting moves the entry to the end of the map's order; a bare put
            // would keep its old position.
            entities.remove(entity.getId());
            entities.put(daoEntity.getId(), daoEntity);
            String[] args = new String[]{String.valueOf(entity.getId())};
            // Writes every column from toContentValues, whereas the mark methods write only the
            // columns they change.
            database.update("download", daoEntity.toContentValues(), "id = ? ", args);
        } else {
            insertEntity(daoEntity);
        }
    }

    /**
     * 更新记录状态为 -2
     * @param id
     */
    public final void markPaused(int id) {
        updateStatus(id, -2);
    }

    /**
     * 记录是否处于下载中 (状态 2)
     * @param id
     */
    public final boolean checkDownloading(int id) {
        // Reads the cached status only, so a row loaded with status 2 gives false, because loading
        // rewrote it to -2.
        DownloadDaoEntity entity = getEntity(id);
        return entity != null && entity.getStatus() == 2;
    }

    /**
     * 更新记录状态为 1
     * @param id
     */
    public final void markFinished(int id) {
        updateStatus(id, 1);
    }

    /**
     * 根据id查询表中的一条记录
     * @param id
     * @return
     */
    @Nullable
    public final DownloadDaoEntity getEntity(int id) {
        // Map lookup only: null for any id that was never loaded or inserted through this object,
        // or that has since been removed.
        return entities.get(id);
    }

    /**
     * 添加一条Download表记录
     * add one info to download sqlite db
     * @param daoEntity
     */
    public final void insertEntity(@NotNull DownloadDaoEntity daoEntity) {
        // Fills the map first, then inserts a row holding every column from toContentValues.
        entities.put(daoEntity.getId(), daoEntity);
        database.insert("download", null, daoEntity.toContentValues());
    }

    /**
     * 更新一条Download表记录
     * @param id
     * @param status
     * @param soFar
     * @param total
     */
    public final void updateProgress(int id, int status, long soFar, long total) {
        DownloadDaoEntity entity = getEntity(id);
        if (entity != null) {
            entity.setStatus(status);
            entity.setSoFar(soFar);
            entity.setTotal(total);
            // The cached entity is always updated, but the row is written only if more than 10 ms
            // have passed since the last write for any id. If id 5 is written at t=1000 and id 7
            // is updated at t=1005, id 7's new progress stays in memory until a later write.
            if (System.currentTimeMillis() - lastUpdateTime > (long)10) {
              lastUpdateTime = System.currentTimeMillis();
            } else {
                return;
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put("status", status);
            contentValues.put("soFar", soFar);
            contentValues.put("total", total);
            updateRow(id, contentValues);
        }
    }

    /**
     * 更新一条Download表记录
     * @param id
     * @param contentValues
     */
    private final void updateRow(int id, ContentValues contentValues) {
        // Updates only the given columns of the row with that id; if no row matches, nothing
        // changes.
        String[] args = new String[]{String.valueOf(id)};
        database.update("download", contentValues, "id = ? ", args);
    }

    //对 download 更新状态与错误信息
    public final void markError(int id, @NotNull String errMsg) {
        DownloadDaoEntity entity = getEntity(id);
        if (entity != null) {
            // Status -1; the message is kept in the progress column and written at once, without
            // updateProgress's 10 ms throttle.
            entity.setStatus(-1);
            entity.setProgress(errMsg);
            //update 一个条目
            ContentValues contentValues = new ContentValues();
            contentValues.put("progress", errMsg);
            contentValues.put("status", -1);
            updateRow(id, contentValues);
        }
    }

    //对 download 更新状态与错误信息
    public final void markWarning(int id, @NotNull String errMsg,long soFar) {
        DownloadDaoEntity entity = getEntity(id);
        if (entity != null) {
            // Status 3 keeps the message in progress together with the byte count so far.
            entity.setStatus(3);
            entity.setProgress(errMsg);
            entity.setSoFar(soFar);
            //update 一个条目
            ContentValues contentValues = new ContentValues();
            contentValues.put("progress", errMsg);
            contentValues.put("status", 3);
            contentValues.put("soFar", soFar);
            updateRow(id, contentValues);
        }
    }

    //对 download 更新状态与进度
    public final void markCompleted(int id, long soFar){
        DownloadDaoEntity entity = getEntity(id);
        if (entity != null) {
            //更新一个条目
            entity.setStatus(-3);
            entity.setSoFar(soFar);
            // Total is set equal to soFar, so the completed row reports the bytes received as its
            // size: soFar 2048 gives total 2048.
            entity.setTotal(soFar);
            ContentValues contentValues = new ContentValues();
            contentValues.put("status", -3);
            contentValues.put("soFar",  soFar);
            contentValues.put("total",  soFar);
            updateRow(id, contentValues);
        }
    }

    //更新 download 状态 status 字段
    private final void updateStatus(int id, int status) {
        // Shared by markPaused and markFinished; only the status changes, in both the map and the
        // table.
        DownloadDaoEntity entity = getEntity(id);
        if (entity != null) {
            entity.setStatus(status);
            ContentValues contentValues = new ContentValues();
            contentValues.put("status", status);
            updateRow(id, contentValues);
        }
    }

}
