/*
 * Holds one mutable static string key, shared by all readers.
 */
package unnamed;

public class QuickAppConstants {
    // 快应用内部检测标识
    public static String checkInternalKey = "quick_app_check_internal";
}
