package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Iterator of KeyedDistinctIterable: yields an element of source only if keySelector gives it a
 * key that no earlier element had. The keys seen are kept for the life of the iterator.
 */
public final class KeyedDistinctIterator<T, K> extends AbstractIterator<T> {
    private final HashSet<K> observed = new HashSet<>();
    private final Iterator<T> source;
    private final Function1<T, K> keySelector;

    public KeyedDistinctIterator(@NotNull Iterator<? extends T> source, @NotNull Function1<? super T, ? extends K> keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Iterator<T>) source;
        this.keySelector = (Function1<T, K>) keySelector;
    }

    @Override
    protected void computeNext() {
        while (source.hasNext()) {
            T next = source.next();
            if (observed.add(keySelector.invoke(next))) {
                setNext(next);
                return;
            }
        }
        done();
    }
}
