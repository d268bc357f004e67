package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * Sequence that drops the leading elements of sequence for which predicate returns true and then
 * yields the rest, the first kept element included. Its iterator is FilteringIterator.
 */
public final class FilteredSequence<T> implements Sequence<T> {
    private final Sequence<T> sequence;
    private final Function1<T, Boolean> predicate;

    public FilteredSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return new FilteringIterator(this);
    }

    public static Sequence getSequence(FilteredSequence filteredSequence) {
        return filteredSequence.sequence;
    }

    public static Function1 getPredicate(FilteredSequence filteredSequence) {
        return filteredSequence.predicate;
    }
}
