/*
 * A read-only List<Short> that reads straight from the given short array without copying it, so
 * later writes to the array show through the list. Size, get and the lookups go through the array
 * itself. The lookups that take an Object accept only Short elements.
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class ShortArrayList extends AbstractList2<Short> implements RandomAccess {
    public boolean containsShort(short value) {
        return ArraysKt.contains(this.array, value);
    }

    public int indexOfShort(short value) {
        return ArraysKt.indexOf(this.array, value);
    }

    public int lastIndexOfShort(short value) {
        return ArraysKt.lastIndexOf(this.array, value);
    }

    public ShortArrayList(short[] array) {
        super();
        this.array = array;
    }

    @Override
    public int getSize() {
        return this.array.length;
    }

    @Override
    public boolean isEmpty() {
        return this.array.length == 0;
    }

    @Override
    public final boolean contains(Object element) {
        // A numerically equal value of another type gives false. For example, contains(Integer 5)
        // is false even when 5 is in the array.
        if (!(element instanceof Short)) {
            return false;
        } else {
            short value = ((Number) element).shortValue();
            return this.containsShort(value);
        }
    }

    @Override
    public final int indexOf(Object element) {
        // Non-Short arguments give -1, as lastIndexOf also does below, instead of being converted.
        if (!(element instanceof Short)) {
            return -1;
        } else {
            short value = ((Number) element).shortValue();
            return this.indexOfShort(value);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Short)) {
            return -1;
        } else {
            short value = ((Number) element).shortValue();
            return this.lastIndexOfShort(value);
        }
    }

    @Override
    @NotNull
    public Short get(int index) {
        // Boxes the element. An index outside 0 … length-1 throws ArrayIndexOutOfBoundsException.
        return this.array[index];
    }

    public final short[] array;
}
