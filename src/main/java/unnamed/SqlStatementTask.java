/*
 * Runnable that inserts one download chunk into the cache's database, using the cache's shared
 * insert statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqlStatementTask implements Runnable {
    public final DownloadManager3 cache;
    public final com.ss.android.socialbase.downloader.model.DownloadChunk info;

    public SqlStatementTask(DownloadManager3 downloadCache, com.ss.android.socialbase.downloader.model.DownloadChunk downloadInfo) {
        this.cache = downloadCache;
        this.info = downloadInfo;
    }

    @Override
    public void run() {
        // Any failure, including a SQL error, is printed and swallowed, so a failed insert shows
        // up only in the log.
        try {
            SQLiteStatement insertStatement = DownloadManager3.getStatements(this.cache).getInsertStatement();
            DownloadManager3.executeInsert(this.cache, this.info, insertStatement);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
