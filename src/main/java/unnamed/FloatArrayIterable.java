/*
 * Exposes a float array as an Iterable of boxed Float values; iterator() walks the stored array in
 * index order through Kotlin's array iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayIterable implements Iterable<Float>, KMappedMarker {
    public final float[] values;

    public FloatArrayIterable(float[] fArr) {
        this.values = fArr;
    }

    @Override
    @NotNull
    public Iterator<Float> iterator() {
        return ArrayIteratorsKt.iterator(this.values);
    }
}
