/*
 * Walks the source iterator of a FilteredSequence, running the sequence's predicate on items and
 * holding back an item for which it returns false. The state field ties hasNext and next together:
 * -1 means no lookahead has run yet, 1 means nextValue holds a pending item, and 0 means nothing
 * is pending. The remove method is not supported.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteringIterator implements Iterator, KMappedMarker {
    @NotNull
    public final Iterator sourceIterator;
    public int state;
    @Nullable
    public Object nextValue;
    public final FilteredSequence filterOwner;

    @NotNull
    public final Iterator getSourceIterator() {
        return this.sourceIterator;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int i) {
        this.state = i;
    }

    @Nullable
    public final Object getNextValue() {
        return this.nextValue;
    }

    public final void setNextValue(@Nullable Object obj) {
        this.nextValue = obj;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1 || this.sourceIterator.hasNext();
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 1) {
            Object obj = this.nextValue;
            this.nextValue = null;
            this.state = 0;
            return obj;
        }
        return this.sourceIterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public FilteringIterator(FilteredSequence filteredSequence) {
        this.filterOwner = filteredSequence;
        this.sourceIterator = FilteredSequence.getSequence(this.filterOwner).iterator();
        this.state = -1;
    }

    /**
     * Pulls source items until the predicate returns false for one, then caches that item in
     * nextValue with state 1. If the source runs out first, state becomes 0 and nextValue is left
     * as it was. Example: with source 1, 2, 3 and a predicate "is odd", it discards 1 and caches
     * 2.
     */
    private final void computeNext() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            if (!((Boolean) FilteredSequence.getPredicate(this.filterOwner).invoke(next)).booleanValue()) {
                this.nextValue = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }
}
