/*
 * Compile-time constants for a request code, an activity name and a host name.
 */
package unnamed;

public final class SchemaConstants {
    public static final int requestCode = 1000;
    public static final String activityName = "SchemaActivity";
    public static final String hostName = "nordenex";
}
