package unnamed;

import java.util.Iterator;

/**
 * 封装常规 double array 为 CustomIterable
 *
 */
public final class DoubleArrayIterable2 implements CustomIterable<Double> {
    public final double[] array;

    public DoubleArrayIterable2(double[] dArr) {
        // The array is held by reference, so later writes to it show up during iteration.
        this.array = dArr;
    }

    @Override
    @NotNull
    public Iterator<Double> iterator() {
        return ArrayIterators.iterator(this.array);
    }
}
