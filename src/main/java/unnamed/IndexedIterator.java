/*
 * Wraps an iterator so that each element comes paired with its zero-based position as an
 * IndexedValue. Removal is refused.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class IndexedIterator<T> implements Iterator<IndexedValue<? extends T>>, KMappedMarker {
    public int index;
    public final Iterator<T> iterator;

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    @NotNull
    public final IndexedValue<T> next() {
        // index advances before the overflow check. On the call after 2,147,483,648 elements, i
        // has wrapped to Integer.MIN_VALUE, so throwIndexOverflow fires before the source is read.
        int i = this.index;
        this.index = i + 1;
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        return new IndexedValue(i, iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IndexedIterator(@NotNull Iterator<? extends T> iterator) {
        Intrinsics.checkParameterIsNotNull(iterator, "iterator");
        this.iterator = (Iterator) iterator;
    }
}
