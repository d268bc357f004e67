/*
 * Singleton logger that routes its error, warn, info, verbose and debug calls into one method,
 * which writes a formatted line to Android's log. Warnings and errors are always written. Lower
 * levels are written only while the shared static debug flag is on. The tag is the fixed prefix
 * plus the simple name of the object's class, or of the class itself if a Class is passed.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

/**
 * 下载日志器
 */
public final class DownloadLogger {
    /**
     * Static, so it is shared by every caller; it is set through setDebugEnabled.
     */
    public static boolean debugEnabled;
    public static final String logTag = "DownloadLog";

    public static final DownloadLogger INSTANCE = new DownloadLogger();

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public final void error(@NotNull Object o, @NotNull String msg, @NotNull Object... args) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(args, "args");
        log(6, o, msg, args);
    }

    public final void info(@NotNull Object o, @NotNull String msg, @NotNull Object... args) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(args, "args");
        log(4, o, msg, args);
    }

    public final void verbose(@NotNull Object o, @NotNull String msg, @NotNull Object... args) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(args, "args");
        log(2, o, msg, args);
    }

    public final void warn(@NotNull Object o, @NotNull String msg, @NotNull Object... args) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(args, "args");
        log(5, o, msg, args);
    }

    public final void setDebugEnabled(boolean value) {
        debugEnabled = value;
    }

    public final void errorWithCause(@NotNull Object o, @NotNull Throwable e, @NotNull String msg, @NotNull Object... args) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        Intrinsics.checkParameterIsNotNull(e, "e");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(args, "args");
        logInternal(6, o, e, msg, args);
    }

    public final void debug(@NotNull Object o, @NotNull String msg, @NotNull Object... args) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(args, "args");
        if (debugEnabled) {
            log(3, o, msg, args);
        }
    }

    private final void log(int priority, Object o, String msg, Object... args) {
        logInternal(priority, o, null, msg, (Object[]) args);
    }

    private final void logInternal(int priority, Object o, Throwable e, String msg, Object... args) {
        // Priorities are Android's levels, from 2 for verbose to 6 for error. Anything below 5,
        // the warn level, is dropped unless debug is on, so info with the flag off prints nothing.
        if ((priority >= 5 ? 1 : 0) == 0 && !debugEnabled) {
            return;
        }
        String tag = tagFor(o);
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        Object[] formatArgs = Arrays.copyOf(args, args.length);
        // msg must be a valid format string for args; a stray percent sign makes String.format
        // throw an IllegalFormatException.
        msg = String.format(msg, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) msg, "java.lang.String.format(format, *args)");
        Log.println(priority, tag, msg);
        // The throwable's stack trace goes to standard error through printStackTrace, not into the
        // tagged log entry.
        if (e != null) {
            e.printStackTrace();
        }
    }

    private final String tagFor(Object o) {
        Class cls;
        if (o instanceof Class) {
            cls = (Class) o;
        } else {
            cls = o.getClass();
        }
        // For example, passing an instance of a class named Foo gives the tag DownloadLogFoo.
        return logTag + cls.getSimpleName();
    }
}
