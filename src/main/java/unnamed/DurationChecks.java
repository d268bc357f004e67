package unnamed;

import kotlin.time.DurationKt;

/**
 * Checks the whole-number durations of DurationConversions. Their values count nanoseconds, the
 * unit a Duration holds exactly, up to DurationKt.MAX_NANOS either way.
 */
public final class DurationChecks {
    private DurationChecks() {
    }

    public static void checkRange(long nanos) {
        if (nanos < -DurationKt.MAX_NANOS || nanos > DurationKt.MAX_NANOS) {
            throw new IllegalArgumentException("Duration value " + nanos + " ns is out of range.");
        }
    }
}
