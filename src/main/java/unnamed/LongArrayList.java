package unnamed;

import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only list view backed by a long array.
 */
public final class LongArrayList extends AbstractList2<Long> implements RandomAccess {

    public final long[] values;


    public LongArrayList(final long[] values) {
        // The array is stored without copying, so any later change to it shows through this list.
        this.values = values;
    }


    public boolean containsLong(final long k) {
        return ArraysKt.contains(values, k);
    }


    public int indexOfLong(final long k) {
        return ArraysKt.indexOf(values, k);
    }


    public int lastIndexOfLong(final long k) {
        return ArraysKt.lastIndexOf(values, k);
    }


    @Override
    public int getSize() {
        // The size is fixed to the array length, because the list never grows or shrinks.
        return values.length;
    }


    @Override
    public boolean isEmpty() {
        return values.length == 0;
    }


    /**
     * Returns the element at the specified position in this list.
     *
     * @param i the index of the element whose value is to be returned.
     * @return the element at the specified position in this list.
     */
    @Override
    @NotNull
    public Long get(final int i) {
        // Boxes a new Long on each call. An index outside 0 to length minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return Long.valueOf(values[i]);
    }


    /**
     * Returns true if this list contains the specified element.
     *
     * @see #containsLong(long)
     */
    @Override
    public final boolean contains(final Object ok) {
        // Only a Long can match. An Integer with the same value, or null, gives false.
        return ok instanceof Long && containsLong(((Long) ok).longValue());
    }


    /**
     * Returns the index of the first occurrence of the specified element in this list, or -1
     * if this list does not contain the element.
     *
     * @see #indexOfLong(long)
     */
    @Override
    public final int indexOf(final Object ok) {
        // Non-Long arguments, including null, always give -1 without searching.
        if (ok instanceof Long)
            return indexOfLong(((Long) ok).longValue());
        return -1;
    }


    /**
     * Returns the index of the last occurrence of the specified element in this list, or -1
     * if this list does not contain the element.
     *
     * @see #lastIndexOfLong(long)
     */
    @Override
    public final int lastIndexOf(final Object ok) {
        if (ok instanceof Long)
            return lastIndexOfLong(((Long) ok).longValue());
        return -1;
    }

}
