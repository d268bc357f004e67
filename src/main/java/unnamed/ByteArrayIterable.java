package unnamed;

import java.util.Iterator;

/**
 * Wraps the array it is given without copying it, so later writes show up when iterating.
 */
public final class ByteArrayIterable implements CustomIterable<Byte> {
    public final byte[] array;

    public ByteArrayIterable(byte[] bArr) {
        this.array = bArr;
    }

    @Override
    @NotNull
    public Iterator<Byte> iterator() {
        return ArrayIterators.iterator(this.array);
    }
}
