/*
 * Builds the region table and fills it in one transaction when the database is first created. Any
 * version change drops the table and rebuilds it from scratch. Each line's level comes from the
 * level recorded for its parent code. A child therefore gets the right level only if its parent's
 * line comes earlier in the file.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zx.pzhixin.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The region database (address.db) of the address picker: table region (code, parent, name, level),
 * level 0 province, 1 city, 2 county, 3 street. It is filled on creation from the region file shipped
 * with the app (res/raw/address_regions.csv: "code,parent code,name" a line, parent 0 for a province).
 */
public final class AddressOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE = "region";

    private final Context context;

    public AddressOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // Holding the application context keeps the helper from holding on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (code TEXT PRIMARY KEY, parent TEXT NOT NULL, name TEXT NOT NULL, level INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX region_parent ON " + TABLE + " (parent)");
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.address_regions), StandardCharsets.UTF_8))) {
            java.util.Map<String, Integer> levels = new java.util.HashMap<>();
            // Seeding parent "0" at -1 puts provinces at level 0. For example, 11 with parent 0
            // gets 0, then 1101 with parent 11 gets 1, and 110101 gets 2.
            levels.put("0", -1);
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // With a limit of 3, any comma inside the name stays in parts[2].
                String[] parts = line.split(",", 3);
                Integer parentLevel = levels.get(parts[1]);
                // A parent code not seen earlier also yields level 0, the same as a province.
                int level = parentLevel == null ? 0 : parentLevel + 1;
                levels.put(parts[0], level);
                ContentValues values = new ContentValues();
                values.put("code", parts[0]);
                values.put("parent", parts[1]);
                values.put("name", parts[2]);
                values.put("level", level);
                db.insert(TABLE, null, values);
            }
            // This is reached only after every line is inserted. If an IOException or any other
            // error escapes first, endTransaction rolls back every insert.
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("region file unreadable", e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change reloads the whole region file, because the table holds nothing beyond
        // that file.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
