/*
 * Presents a double array as an Iterable of boxed Double. The array reference is kept, not copied,
 * so later writes to it show up in later iterations, and each iterator() call starts a fresh pass.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterable implements Iterable<Double>, KMappedMarker {
    public final double[] values;

    public DoubleArrayIterable(double[] values) {
        this.values = values;
    }

    @Override
    @NotNull
    public Iterator<Double> iterator() {
        return ArrayIteratorsKt.iterator(this.values);
    }
}
