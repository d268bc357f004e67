package unnamed;

/**
 * Turns a fractional count of nanoseconds into a whole one for DurationConversions: rounded to
 * the nearest nanosecond, then checked against the range of DurationChecks.
 */
public final class FloatingDurations {
    private FloatingDurations() {
    }

    public static long toLongDuration(double nanos) {
        if (Double.isNaN(nanos)) {
            throw new IllegalArgumentException("Duration value cannot be NaN.");
        }
        long rounded = Math.round(nanos);
        DurationChecks.checkRange(rounded);
        return rounded;
    }
}
