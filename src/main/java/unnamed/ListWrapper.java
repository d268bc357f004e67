/*
 * Presents another list, stored by reference, through AbstractList2; get checks the index against
 * size() with Preconditions2.checkElementIndex before reading the delegate.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ListWrapper<T> extends AbstractList2<T> {
    public final List<T> list;

    public ListWrapper(@NotNull List<? extends T> list) {
        Intrinsics.checkParameterIsNotNull(list, "delegate");
        this.list = (List<T>) list;
    }

    @Override
    public int getSize() {
        return this.list.size();
    }

    @Override
    public T get(int i) {
        return this.list.get(Preconditions2.checkElementIndex(i, size()));
    }
}
