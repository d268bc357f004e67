/*
 * Opens address.db at version 1 through AddressOpenHelper and keeps the readable SQLiteDatabase in
 * a static field, so getDatabase opens it on the first call and returns that same instance
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * get db对象的帮助类
 */
public class AddressDbHelper {
    public static final String DB_NAME = "address.db";
    public static final int DB_VERSION = 1;
   public static SQLiteDatabase database = null;

    public AddressDbHelper(Context context){
        AddressOpenHelper addressOpenHelper = new AddressOpenHelper(context,DB_NAME,null,DB_VERSION);
        database = addressOpenHelper.getReadableDatabase();
    }

    public static SQLiteDatabase getDatabase(Context context){
        if (null == database){
            new AddressDbHelper(context);
        }
        return database;
    }
}
