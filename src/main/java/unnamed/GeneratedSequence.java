/*
 * Lazy sequence that produces a first value from one function and each later value by applying a
 * second function to the previous value. Each call to iterator starts a separate walk through a
 * new SequenceIterator over this sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class GeneratedSequence<T> implements Sequence<T> {

    public final Function0<T> getInitialValue;

    public final Function1<T, T> getNextValue;

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return new SequenceIterator(this);
    }

    /**
     * Static accessors that return the stored functions as they are, without generic types.
     */
    public static final Function0 access$getGetInitialValue$p(GeneratedSequence sequence) {
        return sequence.getInitialValue;
    }

    public static final Function1 access$getGetNextValue$p(GeneratedSequence sequence) {
        return sequence.getNextValue;
    }

    public GeneratedSequence(@NotNull Function0<? extends T> getInitialValue, @NotNull Function1<? super T, ? extends T> getNextValue) {
        Intrinsics.checkNotNullParameter(getInitialValue, "getInitialValue");
        Intrinsics.checkNotNullParameter(getNextValue, "getNextValue");
        // The casts only narrow the declared variance of the function types; the stored objects
        // are the ones passed in.
        this.getInitialValue = (Function0<T>) getInitialValue;
        this.getNextValue = (Function1<T, T>) getNextValue;
    }
}
