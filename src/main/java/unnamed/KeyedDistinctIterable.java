/*
 * A lazy Sequence pairing a source sequence with a key selector: nothing runs until iteration, and
 * each iterator() call starts a fresh pass over the source, wrapped in its own new
 * KeyedDistinctIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class KeyedDistinctIterable<T, K> implements Sequence<T> {

    public final Sequence<T> source;
    public final Function1<T, K> keySelector;

    public KeyedDistinctIterable(@NotNull Sequence<? extends T> source, @NotNull Function1<? super T, ? extends K> keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");

        this.source = (Sequence<T>)source;
        this.keySelector = (Function1<T, K>)keySelector;
    }

    @NotNull
    @Override
    public Iterator<T> iterator() {
        return new KeyedDistinctIterator<T, K>(this.source.iterator(), this.keySelector);
    }
}
