package unnamed;

import java.util.Iterator;

/**
 * Holds the given array without copying it. Iteration yields boxed Doubles.
 */
public final class DoubleArrayIterable implements Iterable<Double>, KMappedMarker {
    public final double[] values;

    public DoubleArrayIterable(double[] values) {
        this.values = values;
    }

    @Override
    @NotNull
    public Iterator<Double> iterator() {
        return ArrayIterators.iterator(this.values);
    }
}
