/*
 * Orders items by a key that keySelector takes from each, compared with the given comparator in
 * reverse.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Arguments are swapped: keys 1 for a and 2 for b become compare(2, 1), positive, so b
        // sorts first and larger keys lead.
        return this.comparator.compare(this.keySelector.invoke(b), this.keySelector.invoke(a));

    }

    public KeyComparator(Comparator comparator, Function1 keySelector) {
        this.comparator = comparator;
        this.keySelector = keySelector;
    }

    public final Comparator comparator;

    public final Function1 keySelector;
}
