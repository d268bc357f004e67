/*
 * Presents a double array as a read-only List of Double. get boxes each element. contains, indexOf
 * and lastIndexOf accept only Double arguments and hand the search to LongArrays. The size is the
 * array length.
 */
package unnamed;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayList extends AbstractList2<Double> implements RandomAccess {

    /**
     * Backing array stored as passed, without a copy, so later writes to it show through this
     * list.
     */
    public final double[] values;

    public boolean containsDouble(double element) {
        return LongArrays.contains(this.values, element);
    }

    @Override
    public final boolean contains(Object element) {
        // Only Double instances can match: contains(1) is false for [1.0], because 1 is boxed as
        // an Integer.
        return element instanceof Double ? this.containsDouble(((Number)element).doubleValue()) : false;
    }

    @Override
    public final int indexOf(Object element) {
        // A non-Double argument gives -1, the same answer as "not found".
        return element instanceof Double ? this.indexOfDouble(((Number)element).doubleValue()) : -1;
    }

    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof Double ? this.lastIndexOfDouble(((Number)element).doubleValue()) : -1;
    }

    @Override
    @NotNull
    public Double get(int i) {
        // An out-of-range i throws ArrayIndexOutOfBoundsException from the array access.
        return this.values[i];
    }

    public DoubleArrayList(double[] values) {
        this.values = values;
    }

    public int indexOfDouble(double element) {
        return LongArrays.indexOf(this.values, element);
    }

    public int lastIndexOfDouble(double element) {
        return LongArrays.lastIndexOf(this.values, element);
    }

    @Override
    public int getSize() {
        return this.values.length;
    }
}
