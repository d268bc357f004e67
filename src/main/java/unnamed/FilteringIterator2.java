/*
 * Lazily filters the iterator of a FilteringSource and yields only the items whose predicate
 * result equals the source's expected flag, so one class can either keep matches or drop them.
 * hasNext and next share a one-item look-ahead held in nextItem and nextState, and calcNext fills
 * it on demand. remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteringIterator2 implements Iterator, KMappedMarker {
    @NotNull
    public final Iterator iterator;
    @Nullable
    public Object nextItem;
    /**
     * -1 means no look-ahead has been done yet, 1 means nextItem holds a found item, and 0 means
     * the source ran out; it starts at -1, so the first hasNext or next pulls from the source.
     */
    public int nextState;
    public final FilteringSource sequence;

    public FilteringIterator2(FilteringSource filteringSource) {
        this.sequence = filteringSource;
        this.iterator = FilteringSource.getSource(filteringSource).iterator();
        this.nextState = -1;
    }

    @Nullable
    public final Object getNextItem() {
        return this.nextItem;
    }

    public final void setNextItem(@Nullable Object obj) {
        this.nextItem = obj;
    }

    public final int getNextState() {
        return this.nextState;
    }

    public final void setNextState(int i) {
        this.nextState = i;
    }

    @NotNull
    public final Iterator getIterator() {
        return this.iterator;
    }

    private final void calcNext() {
        while (this.iterator.hasNext()) {
            Object nextValue = this.iterator.next();
            // With an even-number predicate and expected true, source 1, 2, 3 skips 1 and stops at
            // 2 with state 1; with expected false it would stop at 1.
            if (((Boolean) FilteringSource.getPredicate(this.sequence).invoke(nextValue)).booleanValue() == FilteringSource.isExpected(this.sequence)) {
                this.nextItem = nextValue;
                this.nextState = 1;
                return;
            }
        }
        // Reached only when the source ends without a match; state 0 then makes hasNext false and
        // next throw on every later call.
        this.nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState != 0) {
            Object value = this.nextItem;
            // Clearing the slot drops the reference, and the reset to -1 makes the next call look
            // ahead again.
            this.nextItem = null;
            this.nextState = -1;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
