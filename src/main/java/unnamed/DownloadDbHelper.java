/*
 * Creates the download table in download.db at version 1. An upgrade drops the table and makes it
 * again, so all stored rows are lost.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the download database and creates its download table, one row per task id.
 */
public final class DownloadDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "download.db";
    /**
     * Raising this number makes the open helper call onUpgrade on existing databases.
     */
    private static final int DATABASE_VERSION = 1;

    public DownloadDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a second run of this statement a no-op.
        db.execSQL("CREATE TABLE IF NOT EXISTS download (id INTEGER PRIMARY KEY, url VARCHAR, path VARCHAR, "
                + "type INTEGER, status TINYINT(7), soFar INTEGER, total INTEGER, progress VARCHAR)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS download");
        onCreate(db);
    }
}
