/*
 * Read-only List<Float> view over a float array. The array is kept by reference, so later writes
 * to it show through the list, and the size is always the array length. Lookups unbox Float
 * arguments and hand the search to LongArrays.
 */
package unnamed;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayList extends AbstractList2<Float> implements RandomAccess {
    public final float[] data;

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Only Float instances can match. A Double or Integer with the same numeric value gives
        // false here, and -1 in the index methods.
        return element instanceof Float ? containsValue(((Number) element).floatValue()) : false;
    }

    public boolean containsValue(float value) {
        return LongArrays.contains(data, value);
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof Float ? indexOfValue(((Number) element).floatValue()) : -1;
    }

    public int indexOfValue(float value) {
        return LongArrays.indexOf(data, value);
    }

    @Override
    public boolean isEmpty() {
        return data.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof Float ? lastIndexOfValue(((Number) element).floatValue()) : -1;
    }

    public int lastIndexOfValue(float value) {
        return LongArrays.lastIndexOf(data, value);
    }

    @Override
    @NotNull
    public Float get(int n) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return data[n];
    }

    public FloatArrayList(float[] data) {
        this.data = data;
    }
}
