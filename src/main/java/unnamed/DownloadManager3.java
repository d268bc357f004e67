package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/**
 * The downloader's database side: the "downloader" table of download records and the
 * "downloadChunk" table of their byte ranges. The static methods are the steps that
 * DownloadRecordLoader and SqlStatementTask run on a cache.
 */
public class DownloadManager3 {
    private static SQLiteDatabase database;

    private final Statements statements = new Statements();
    private volatile boolean loading;
    private volatile boolean loaded;

    /** Opens (and on first use creates) the database; until then nothing is read or written. */
    public static synchronized void open(Context context) {
        if (database != null) {
            return;
        }
        database = new SQLiteOpenHelper(context, "downloader.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE downloader (_id INTEGER PRIMARY KEY, url TEXT, savePath TEXT, name TEXT,"
                        + " tag TEXT, status INTEGER, curBytes INTEGER)");
                db.execSQL("CREATE TABLE downloadChunk (_id INTEGER, chunkIndex INTEGER, startOffset INTEGER,"
                        + " curOffset INTEGER, endOffset INTEGER, PRIMARY KEY (_id, chunkIndex))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    /** Reads the stored records into tasksById on a thread of its own. */
    public void load(SparseArray<DownloadInfo> tasksById, SparseArray<DownloadInfo> staleTasks, TaskCallback callback) {
        new Thread(new DownloadRecordLoader(this, tasksById, staleTasks, callback), "download-records").start();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Deletes a task's record and its chunks. */
    public void delete(int id) {
        if (database != null) {
            String[] args = {String.valueOf(id)};
            database.delete("downloader", "_id = ?", args);
            database.delete("downloadChunk", "_id = ?", args);
        }
    }

    public static void prepareLoad(DownloadManager3 cache) {
        cache.loading = true;
    }

    public static void setLoaded(DownloadManager3 cache, boolean loaded) {
        cache.loaded = loaded;
        cache.loading = false;
    }

    /**
     * Deletes the records to clear and stores the new ids of the records that got one (keyed by
     * their old id).
     */
    public static void restoreTasks(DownloadManager3 cache, List<Integer> clearIds, SparseArray<DownloadInfo> replacedIds,
            SparseArray<DownloadInfo> tasksById, SparseArray<DownloadInfo> staleTasks) {
        if (database == null) {
            return;
        }
        for (Integer id : clearIds) {
            cache.delete(id);
        }
        for (int i = 0; i < replacedIds.size(); i++) {
            String[] args = {String.valueOf(replacedIds.keyAt(i))};
            ContentValues values = new ContentValues();
            values.put("_id", replacedIds.valueAt(i).getId());
            database.update("downloader", values, "_id = ?", args);
            database.update("downloadChunk", values, "_id = ?", args);
        }
    }

    public static Statements getStatements(DownloadManager3 cache) {
        return cache.statements;
    }

    /** Writes one chunk through the insert statement. */
    public static void executeInsert(DownloadManager3 cache, DownloadChunk chunk, SQLiteStatement statement) {
        synchronized (statement) {
            statement.clearBindings();
            statement.bindLong(1, chunk.getId());
            statement.bindLong(2, chunk.getChunkIndex());
            statement.bindLong(3, chunk.getStartOffset());
            statement.bindLong(4, chunk.getCurOffset());
            statement.bindLong(5, chunk.getEndOffset());
            statement.executeInsert();
        }
    }

    /** The compiled statements, made on first use. */
    public static class Statements {
        private SQLiteStatement insertStatement;

        public synchronized SQLiteStatement getInsertStatement() {
            if (insertStatement == null) {
                insertStatement = database.compileStatement("INSERT OR REPLACE INTO downloadChunk"
                        + " (_id, chunkIndex, startOffset, curOffset, endOffset) VALUES (?, ?, ?, ?, ?)");
            }
            return insertStatement;
        }
    }
}
