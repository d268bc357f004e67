/*
 * Base for a mutable indexed list where subclasses supply count, removeAt, add and set; size() and
 * remove(int) are final and forward to count() and removeAt().
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class AbstractIndexedList<E>
        extends AbstractList<E>
        implements List<E>, ExtendedMarker {
    public abstract int count();

    @Override
    public abstract void add(int i, E e);

    public abstract E removeAt(int i);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public abstract E set(int i, E e);

    @Override
    public final int size() {
        return count();
    }
}
