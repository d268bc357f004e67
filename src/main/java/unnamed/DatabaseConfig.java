/*
 * Defines the database file name and schema version as compile-time constants shared by callers.
 */
package unnamed;

public final class DatabaseConfig {

    public static final String DB_NAME = "network.db";
    public static final int DB_VERSION = 1;
}
