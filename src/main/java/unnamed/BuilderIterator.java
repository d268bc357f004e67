package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

import org.jetbrains.annotations.NotNull;

/**
 * Iterator of SequenceBuilders.buildIterator. The builder block runs as a coroutine whose scope
 * and completion are this iterator: hasNext resumes it until it yields a value or an iterator, or
 * ends. The state is one of the LEVEL constants of SequenceBuilders: 0 nothing ready, 1 an
 * iterator from yieldAll not yet asked, 2 that iterator has a next element, 3 a yielded value is
 * ready, 4 the block has ended, 5 the block is running or has failed.
 */
public final class BuilderIterator extends SequenceScope<Object> implements Iterator, Continuation<Unit> {
    private int state = SequenceBuilders.LEVEL_0;
    private Object nextValue;
    private Iterator<?> nextIterator;
    private Continuation<? super Unit> nextStep;

    public void setNextStep(Continuation<? super Unit> nextStep) {
        this.nextStep = nextStep;
    }

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case SequenceBuilders.LEVEL_0:
                    break;
                case SequenceBuilders.LEVEL_1:
                    if (nextIterator.hasNext()) {
                        state = SequenceBuilders.LEVEL_2;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case SequenceBuilders.LEVEL_2:
                case SequenceBuilders.LEVEL_3:
                    return true;
                case SequenceBuilders.LEVEL_4:
                    return false;
                default:
                    throw exceptionalState();
            }
            // Run the block on to its next yield or its end; a failure leaves the state at 5.
            state = SequenceBuilders.LEVEL_5;
            Continuation<? super Unit> step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case SequenceBuilders.LEVEL_0:
            case SequenceBuilders.LEVEL_1:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
            case SequenceBuilders.LEVEL_2:
                state = SequenceBuilders.LEVEL_1;
                return nextIterator.next();
            case SequenceBuilders.LEVEL_3:
                state = SequenceBuilders.LEVEL_0;
                Object value = nextValue;
                nextValue = null;
                return value;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (state == SequenceBuilders.LEVEL_4) {
            return new NoSuchElementException();
        }
        if (state == SequenceBuilders.LEVEL_5) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + state);
    }

    @Override
    public Object yield(Object value, @NotNull Continuation<? super Unit> continuation) {
        nextValue = value;
        state = SequenceBuilders.LEVEL_3;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(@NotNull Iterator<?> iterator, @NotNull Continuation<? super Unit> continuation) {
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        state = SequenceBuilders.LEVEL_2;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Called when the block ends: a failure of the block is thrown to the caller of hasNext.
     */
    @Override
    public void resumeWith(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        state = SequenceBuilders.LEVEL_4;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
