/*
 * Presents a double array as a Kotlin Sequence of boxed Double values; the array reference is kept
 * as given, and each iterator call walks it from the start.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * 封装常规 double array 为 CustomIterable
 *
 */
public final class DoubleArrayIterable2 implements Sequence<Double> {
    public final double[] array;

    public DoubleArrayIterable2(double[] dArr) {
        this.array = dArr;
    }

    @Override
    @NotNull
    public Iterator<Double> iterator() {
        return ArrayIteratorsKt.iterator(this.array);
    }
}
