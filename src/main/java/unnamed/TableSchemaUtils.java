/*
 * SQLite helpers that decide whether a table must be created or rebuilt by comparing its live
 * columns with a TableInfo description. isTableSchemaValid first calls tableExists, which counts
 * matching table rows in sqlite_master. It then reads the table's column names from a query cursor
 * and checks each one against TableInfo. columnExists answers a single-column question with a
 * zero-row query. Both existence checks return false on a null or closed database instead of
 * throwing.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 表新旧Schema比对工具
 */
public class TableSchemaUtils {

    /**
     * 比较新旧Schema是否一致
     *
     * @param db        要操作的数据库
     * @param tableInfo 表新的表结构
     * @return true, 表不存在或新旧表结构不一致，false一致
     */
    public static boolean isTableSchemaValid(SQLiteDatabase db, TableInfo tableInfo) {
        // true为此表已经存在
        if (tableExists(db, tableInfo.getName())) {
            // Only the cursor's column metadata is used and the rows are never read; the table
            // name is joined into the SQL text, so it must be a valid identifier.
            Cursor cursor = db.rawQuery("select * from " + tableInfo.getName(), null);
            if (cursor != null) {
                try {
                    int columnCount = tableInfo.getColumnCount();
                    // When the column counts differ, control falls through to the return true
                    // after the finally block, once the cursor is closed.
                    if (columnCount == cursor.getColumnCount()) {
                        // 检查新列
                        for (int i = 0; i < columnCount; i++) {
                            String column = cursor.getColumnName(i);
                            // With equal counts, any live column unknown to TableInfo still means
                            // a mismatch; for example, live (id, name) against new (id, title)
                            // returns true at name.
                            if (tableInfo.getColumnIndex(column) == -1) {
                                return true;
                            }
                        }
                        // Same column count and every live column known to TableInfo: the schema
                        // matches.
                        return false;
                    }
                } finally {
                    cursor.close();
                }
                return true;
            }
        } else {
            return true;
        }
        // Reached only when the table exists but rawQuery returned a null cursor.
        return false;
    }

    /**
     * 判断某张表是否存在
     *
     * @param db        数据库
     * @param tableName 表名
     * @return 是否存在
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        // A null name, a null database or a closed database is reported as absent.
        if (tableName == null || db == null || !db.isOpen()) {
            return false;
        }
        Cursor cursor = null;
        int count = 0;
        try {
            // Bound arguments keep the table name out of the SQL text, and the count is 0 or 1
            // because schema object names are unique.
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            if (!cursor.moveToFirst()) {
                return false;
            }
            count = cursor.getInt(0);
        } catch (Exception e) {
            // A query failure is printed and leaves count at 0, so the table is reported as
            // missing.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count > 0;
    }

    /**
     * 判断列是否存在于某个表中
     *
     * @param db         数据库
     * @param tableName  表名
     * @param columnName 列明
     * @return true存在，false不存在
     */
    public static boolean columnExists(SQLiteDatabase db, String tableName, String columnName) {
        if (tableName == null || db == null || columnName == null || !db.isOpen()) {
            return false;
        }
        Cursor cursor = null;
        boolean result = false;
        try {
            //Query no rows, only the columns
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            //getColumnIndex gets the column index by columnName, so if the column is
            // not exists, it will return -1
             result = cursor != null && cursor.getColumnIndex(columnName) != -1;
        } catch (Exception e) {
            e.printStackTrace();
            // Any query error, such as a missing table, reports the column as absent.
            return false;
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return result;
    }

}
