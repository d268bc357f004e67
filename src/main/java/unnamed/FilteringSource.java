/*
 * Holds the source, the expected flag and the predicate. iterator() passes this object to a new
 * FilteringIterator2, and the static accessors below expose the private fields. Example: with an
 * is-even predicate over 1, 2, 3, expected true yields 2 and false yields 1 and 3.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * Sequence of the elements of source whose predicate result equals expected: true keeps the
 * matches, false keeps the rest. Its iterator is FilteringIterator2.
 */
public final class FilteringSource<T> implements Sequence<T> {
    private final Sequence<T> source;
    private final boolean expected;
    private final Function1<T, Boolean> predicate;

    public FilteringSource(@NotNull Sequence<? extends T> source, boolean expected, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The unchecked casts only drop the wildcards so each field has one plain type. No element
        // is copied or checked.
        this.source = (Sequence<T>) source;
        this.expected = expected;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return new FilteringIterator2(this);
    }

    public static Sequence getSource(FilteringSource filteringSource) {
        return filteringSource.source;
    }

    public static Function1 getPredicate(FilteringSource filteringSource) {
        return filteringSource.predicate;
    }

    public static boolean isExpected(FilteringSource filteringSource) {
        return filteringSource.expected;
    }
}
