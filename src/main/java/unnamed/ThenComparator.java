/*
 * Orders with a primary comparator and, only when it reports a tie (0), falls back to a
 * two-argument function whose Number result gives the order.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ThenComparator<T> implements Comparator<T> {
    public final  Comparator comparator;
    public final  Function2 tieBreaker;

    @Override
    public final int compare(T a, T b) {
        int result = this.comparator.compare(a, b);
        // For example, if the primary returns 0 and the tie-breaker returns 2L, the result is 2. A
        // result that is not a Number throws ClassCastException.
        return result!=0? result:((Number)this.tieBreaker.invoke(a, b)).intValue();

    }

    public ThenComparator(Comparator comparator, Function2 tieBreaker) {
        this.comparator = comparator;
        this.tieBreaker= tieBreaker;
    }
}
