package unnamed;

import java.util.Iterator;

public final class IntArrayIterable implements CustomIterable<Integer> {
    public final int[] values;

    @Override
    @NotNull
    public Iterator<Integer> iterator() {
        return ArrayIterators.iterator(this.values);
    }

    /**
     * The array is stored as given, not copied.
     */
    public IntArrayIterable(int[] iArr) {
        this.values = iArr;
    }
}
