package unnamed;

import java.util.AbstractList;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Base of the read-only list views (DoubleArrayList, FloatArrayList, LongArrayList, ShortArrayList,
 * ListWrapper). It stands for kotlin.collections.AbstractList, which a Java class can't extend: its
 * contains and indexOf take E, so a Java subclass can neither override them for Object nor leave
 * Collection.contains(Object) unimplemented. Subclasses give getSize and get; changes throw
 * UnsupportedOperationException.
 */
public abstract class AbstractList2<E> extends AbstractList<E> implements KMappedMarker {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
