package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

/**
 * Builds the app's log settings: the lowest level that is written, whether logging is on, and who
 * is told of caught exceptions. build() makes them the current settings.
 */
public final class LogConfigBuilder {
    private static LogConfigBuilder current = new LogConfigBuilder();

    private int level = Log.VERBOSE;
    private boolean enabled = true;
    private ExceptionListener exceptionListener;

    private LogConfigBuilder() {
    }

    public static LogConfigBuilder create() {
        return new LogConfigBuilder();
    }

    /**
     * The settings last built.
     */
    public static LogConfigBuilder getCurrent() {
        return current;
    }

    public LogConfigBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public LogConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LogConfigBuilder setExceptionListener(ExceptionListener listener) {
        this.exceptionListener = listener;
        return this;
    }

    public LogConfigBuilder build() {
        LogUtils.getConfig().setLogSwitch(enabled);
        current = this;
        return this;
    }

    public boolean isLoggable(int priority) {
        return enabled && priority >= level;
    }

    /**
     * Passes a caught exception to the listener, if there is one.
     */
    public void report(Exception e) {
        if (exceptionListener != null) {
            exceptionListener.onException(e);
        }
    }
}
