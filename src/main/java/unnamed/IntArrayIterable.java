/*
 * Wraps an int array as a Kotlin Sequence of Integer. Each iterator call builds a new iterator
 * over the stored array, so the sequence can be walked more than once.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class IntArrayIterable implements Sequence<Integer> {
    public final int[] values;

    @Override
    @NotNull
    public Iterator<Integer> iterator() {
        return ArrayIteratorsKt.iterator(this.values);
    }

    public IntArrayIterable(int[] iArr) {
        this.values = iArr;
    }
}
