/*
 * Holds the tag string and the maximum count of three used for retry handling.
 */
package unnamed;

public final class RetryConstants {
    public static final String RETRY_TAG = "RetryWithDelay";
    public static final int MAX_RETRY_COUNT = 3;
}
