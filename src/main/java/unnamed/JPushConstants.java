/*
 * Log tag for the JPush receiver.
 */
package unnamed;

public final class JPushConstants {
    public static final String TAG = "JPushReceiver";
}
