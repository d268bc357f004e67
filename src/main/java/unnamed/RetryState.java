package unnamed;

/**
 * The state of delayed retries: how many may be made, the delay before each, and how many have
 * been made.
 */
public final class RetryState {
    private final int maxRetries;
    private final int retryDelaySeconds;
    private int retryCount;

    public RetryState(int maxRetries, int retryDelaySeconds) {
        this.maxRetries = maxRetries;
        this.retryDelaySeconds = retryDelaySeconds;
    }

    public static int getMaxRetries(RetryState state) {
        return state.maxRetries;
    }

    public static int getRetryDelaySeconds(RetryState state) {
        return state.retryDelaySeconds;
    }

    public static int getRetryCount(RetryState state) {
        return state.retryCount;
    }

    public static void setRetryCount(RetryState state, int retryCount) {
        state.retryCount = retryCount;
    }
}
