/*
 * Adapts a plain Iterable to a Kotlin Sequence. Each iterator() call asks the iterable for a fresh
 * iterator, so the sequence can be walked again whenever the iterable allows it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class IterableWrapper implements Sequence {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        return this.iterable.iterator();
    }
}
