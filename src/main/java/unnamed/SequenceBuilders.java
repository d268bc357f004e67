/*
 * Static helpers that build a lazy iterator or sequence from a suspending builder lambda, plus six
 * integer LEVEL constants from 0 to 5.
 */
package unnamed;

import java.util.Iterator;

import kotlin.BuilderInference;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;

import org.jetbrains.annotations.NotNull;

public class SequenceBuilders {

    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static final <T> Iterator<T> buildIterator(@BuilderInference @NotNull Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> builderAction) {
        NullChecks.checkParameterNotNull(builderAction, "builderAction");
        BuilderIterator iterator = new BuilderIterator();
        // The iterator serves as both the scope the lambda yields into and the continuation told
        // when it finishes; createCoroutine only creates the coroutine, so the lambda does not run
        // until this stored step is resumed.
        iterator.setNextStep(ContinuationKt.createCoroutine(builderAction, iterator, iterator));
        return iterator;
    }

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static final <T> Sequence<T> buildSequence(@BuilderInference @NotNull Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> builderAction) {
        NullChecks.checkParameterNotNull(builderAction, "builderAction");
        // Only wraps the lambda in a SequenceIterable; nothing in the lambda runs here.
        return new SequenceIterable(builderAction);
    }
}
