/*
 * Yields at most count elements from the owning LimitedSequence's underlying sequence. It reads
 * both the count and the sequence from the owner when constructed, and each next lowers the
 * remaining budget by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class LimitedIterator implements Iterator, KMappedMarker {
    public int remaining;
    @NotNull
    public final Iterator iterator;
    public final LimitedSequence owner;

    public final void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    @NotNull
    public final Iterator getIterator() {
        return this.iterator;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    @Override
    public boolean hasNext() {
        // Iteration ends when the budget is spent or when the underlying iterator runs dry,
        // whichever comes first.
        return this.remaining > 0 && this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // With a budget of 0 it throws even if the source has more. With budget left but no source
        // elements, the underlying next throws instead.
        if (remaining == 0) {
            throw new NoSuchElementException();
        } else {
            remaining = remaining - 1;
            return iterator.next();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public LimitedIterator(LimitedSequence owner) {
        this.owner = owner;
        remaining = LimitedSequence.access$getCount$p(owner);
        iterator = LimitedSequence.access$getSequence$p(owner).iterator();
    }
}
