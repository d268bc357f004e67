/*
 * Exposes a byte array as a Kotlin Sequence of boxed Byte values; the array is kept by reference,
 * and each call to iterator starts a new pass over it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayIterable implements Sequence<Byte> {
    public final byte[] array;

    public ByteArrayIterable(byte[] bArr) {
        this.array = bArr;
    }

    @Override
    @NotNull
    public Iterator<Byte> iterator() {
        return ArrayIteratorsKt.iterator(this.array);
    }
}
