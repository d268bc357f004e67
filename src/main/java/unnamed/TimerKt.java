/*
 * Connects java.util.Timer with Kotlin function values by wrapping each lambda in a
 * FunctionTimerTask and handing it to a Timer. The schedule and scheduleAtFixedRate helpers use an
 * existing timer and return the task, so callers can cancel it. newTimer and newTimer2 first
 * create a timer through newTimer(name, daemon) and return the timer instead. The five-argument
 * newTimer variants use fixed-rate scheduling and newTimer2 uses fixed-delay scheduling, while the
 * $default forms fill omitted arguments from a bit mask.
 */
package unnamed;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimerKt {
    @MethodAnnotation
    public static final TimerTask schedule(@NotNull Timer timer, long j, Function1<? super TimerTask, Unit> function1) {
        FunctionTimerTask functionTimerTask = new FunctionTimerTask(function1);
        timer.schedule(functionTimerTask, j);
        return functionTimerTask;
    }

    @MethodAnnotation
    public static final TimerTask scheduleAtFixedRate(@NotNull Timer timer, long j, long j2, Function1<? super TimerTask, Unit> function1) {
        FunctionTimerTask functionTimerTask = new FunctionTimerTask(function1);
        timer.scheduleAtFixedRate(functionTimerTask, j, j2);
        return functionTimerTask;
    }

    @MethodAnnotation
    public static final TimerTask schedule(@NotNull Timer timer, Date date, Function1<? super TimerTask, Unit> function1) {
        FunctionTimerTask functionTimerTask = new FunctionTimerTask(function1);
        timer.schedule(functionTimerTask, date);
        return functionTimerTask;
    }

    @MethodAnnotation
    public static final TimerTask scheduleAtFixedRate(@NotNull Timer timer, Date date, long j, Function1<? super TimerTask, Unit> function1) {
        FunctionTimerTask functionTimerTask = new FunctionTimerTask(function1);
        timer.scheduleAtFixedRate(functionTimerTask, date, j);
        return functionTimerTask;
    }

    @MethodAnnotation
    public static final TimerTask schedule(@NotNull Timer timer, long j, long j2, Function1<? super TimerTask, Unit> function1) {
        FunctionTimerTask functionTimerTask = new FunctionTimerTask(function1);
        timer.schedule(functionTimerTask, j, j2);
        return functionTimerTask;
    }

    @MethodAnnotation
    public static final TimerTask schedule(@NotNull Timer timer, Date date, long j, Function1<? super TimerTask, Unit> function1) {
        FunctionTimerTask functionTimerTask = new FunctionTimerTask(function1);
        timer.schedule(functionTimerTask, date, j);
        return functionTimerTask;
    }

    public static Timer newTimer2$default(String str, boolean z, long j, long j2, Function1 function1, int i, Object obj) {
        // Bit 1 drops the name (null gives an unnamed timer), bit 2 sets daemon to false and bit 4
        // sets the initial delay to 0, while the period j2 and function1 have no default. Example:
        // i = 5 gives an unnamed timer that keeps z and starts at once.
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            j = 0;
        }
        Timer newTimer = newTimer(str, z);
        // The task is created here and not returned, so the way to stop it is to cancel the
        // returned timer.
        newTimer.schedule(new FunctionTimerTask(function1), j, j2);
        return newTimer;
    }

    @MethodAnnotation
    public static final Timer newTimer2(String str, boolean z, long j, long j2, Function1<? super TimerTask, Unit> function1) {
        Timer newTimer = newTimer(str, z);
        newTimer.schedule(new FunctionTimerTask(function1), j, j2);
        return newTimer;
    }

    public static Timer newTimer2$default(String str, boolean z, Date date, long j, Function1 function1, int i, Object obj) {
        // Only the name and the daemon flag have defaults here; the start Date must be given.
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        Timer newTimer = newTimer(str, z);
        newTimer.schedule(new FunctionTimerTask(function1), date, j);
        return newTimer;
    }

    @MethodAnnotation
    public static final Timer newTimer2(String str, boolean z, Date date, long j, Function1<? super TimerTask, Unit> function1) {
        Timer newTimer = newTimer(str, z);
        newTimer.schedule(new FunctionTimerTask(function1), date, j);
        return newTimer;
    }

    public static Timer newTimer$default(String str, boolean z, long j, long j2, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            j = 0;
        }
        Timer newTimer = newTimer(str, z);
        // Same defaults as the delay-based newTimer2$default, but with fixed-rate scheduling.
        newTimer.scheduleAtFixedRate(new FunctionTimerTask(function1), j, j2);
        return newTimer;
    }

    @MethodAnnotation
    public static final Timer newTimer(String str, boolean z, long j, long j2, Function1<? super TimerTask, Unit> function1) {
        Timer newTimer = newTimer(str, z);
        newTimer.scheduleAtFixedRate(new FunctionTimerTask(function1), j, j2);
        return newTimer;
    }

    public static Timer newTimer$default(String str, boolean z, Date date, long j, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        Timer newTimer = newTimer(str, z);
        newTimer.scheduleAtFixedRate(new FunctionTimerTask(function1), date, j);
        return newTimer;
    }

    @MethodAnnotation
    public static final Timer newTimer(String str, boolean z, Date date, long j, Function1<? super TimerTask, Unit> function1) {
        Timer newTimer = newTimer(str, z);
        newTimer.scheduleAtFixedRate(new FunctionTimerTask(function1), date, j);
        return newTimer;
    }

    @PublishedApi
    @NotNull
    public static final Timer newTimer(@Nullable String str, boolean z) {
        // A null name selects the unnamed constructor. z is the daemon flag, and a daemon timer
        // thread does not keep the JVM alive.
        if (str == null) {
            return new Timer(z);
        }
        return new Timer(str, z);
    }

    @MethodAnnotation
    public static final TimerTask timerTask(Function1<? super TimerTask, Unit> function1) {
        return new FunctionTimerTask(function1);
    }
}
