/*
 * Orders items first by the first comparator. Only when that returns 0 does it compare the keys
 * taken with keySelector through keySelector2, with b and a swapped.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ChainedComparator<T> implements Comparator<T> {
    public final Comparator keySelector2;
    public final Comparator first;
    public final Function1 keySelector;

    // ties are broken by the selected keys in descending order
    @Override
    public final int compare(T a, T b) {
        int previousCompare = first.compare(a, b);
        return previousCompare == 0 ? keySelector2.compare(keySelector.invoke(b), keySelector.invoke(a)) : previousCompare;
    }

    /**
     * The arguments come in this order: main comparator, key comparator, key selector. Swapping
     * the two comparators changes which rule decides first.
     */
    public ChainedComparator(Comparator comparator, Comparator keySelector2, Function1 keySelector) {
        first = comparator;
        this.keySelector2 = keySelector2;
        this.keySelector = keySelector;
    }
}
