/*
 * Walks a double array from index 0 to its end and hands out primitive doubles through Kotlin's
 * DoubleIterator.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.DoubleIterator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterator extends DoubleIterator {
    public int index;
    public final double[] array;

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public double nextDouble() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index++ has already run when the access throws, so it is stepped back: with
            // length 2 and index 2, index ends at 2, not 3.
            --this.index;
            // Converts the overrun into NoSuchElementException, as the Iterator contract requires.
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public DoubleArrayIterator(@NotNull double[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        this.array = array;
    }
}
