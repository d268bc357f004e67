/*
 * Limits a wrapped sequence to its first count elements. Iteration is handed to LimitedIterator,
 * while drop and take return new sequences over the original source rather than wrapping this one
 * again.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SubSequence;

import org.jetbrains.annotations.NotNull;

public final class LimitedSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final int count;
    public final Sequence<T> sequence;

    public static final int access$getCount$p(LimitedSequence limitedSequence) {
        return limitedSequence.count;
    }

    public static final Sequence access$getSequence$p(LimitedSequence limitedSequence) {
        return limitedSequence.sequence;
    }

    public LimitedSequence(@NotNull Sequence<? extends T> customIterable, int i) {
        Intrinsics.checkParameterIsNotNull(customIterable, "sequence");
        this.sequence = (Sequence<T>) customIterable;
        this.count = i;
        // A negative count is rejected with IllegalArgumentException, while zero passes.
        if (!(this.count >= 0)) {
            String str = "count must be non-negative, but was " + this.count + '.';
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        return new LimitedIterator(this);
    }

    /**
     * Example: count 5, drop(3) gives the 4th and 5th elements; dropping 5 or more gives none.
     */
    @Override
    @NotNull
    public Sequence<T> drop(int i) {
        int i2 = this.count;
        if (i >= i2) {
            return SequencesKt.emptySequence();
        }
        return new SubSequence(this.sequence, i, i2);
    }

    @Override
    @NotNull
    public Sequence<T> take(int i) {
        // Taking at least count elements changes nothing, so this instance is returned; a smaller
        // limit wraps the original sequence directly. Example: with count 5, take(2) gives a
        // LimitedSequence of 2 over the source, and take(-1) fails in the constructor.
        if (i >= this.count) {
            return this;
        }
        return new LimitedSequence(this.sequence, i);
    }
}
