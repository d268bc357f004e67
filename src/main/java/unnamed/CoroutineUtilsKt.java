/*
 * Provides wrapSuspend, which returns the given block unchanged, only cast to the Function1 type
 * that takes a Continuation and returns Object.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class CoroutineUtilsKt {
    @SinceKotlin(
            version = "1.2"
    )
    @InlineOnly
    public static final <R> Function1<Continuation<? super R>, Object> wrapSuspend(Function1<? super Continuation<? super R>, ?> block) {
        return (Function1)block;
    }
}
