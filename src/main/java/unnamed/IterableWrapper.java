package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements CustomIterable {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    @vja
    public Iterator iterator() {
        // Each call delegates to the wrapped iterable; no iterator is kept here.
        return this.iterable.iterator();
    }
}
