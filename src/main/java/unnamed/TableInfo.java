package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The schema a table should have: its name and its column names (TableSchemaUtils compares it with
 * the table stored in the database).
 */
public class TableInfo {
    private final String name;
    private final List<String> columns;

    public TableInfo(String name, String... columns) {
        this.name = name;
        this.columns = Arrays.asList(columns);
    }

    public String getName() {
        return name;
    }

    public int getColumnCount() {
        return columns.size();
    }

    /** The column's index, or -1 when the table has no such column. */
    public int getColumnIndex(String column) {
        return columns.indexOf(column);
    }
}
