/*
 * Static helpers for Kotlin coroutine internals: the suspension marker, an empty placeholder, and
 * a declaration of suspendCoroutineUninterceptedOrReturn whose body cannot run normally.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.internal.RequireKotlin;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {

    @NotNull
    public static final Object getCOROUTINE_SUSPENDED() {
        // A suspending function returns this singleton instead of a result to signal that it has
        // suspended and will resume its continuation later; compare it by identity.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @RequireKotlin(version = "1.3")
    public static void noOp() {
    }

    @RequireKotlin(version = "1.3")
    @MethodAnnotation
    public static final <T> Object suspendCoroutineUninterceptedOrReturn(Function1<? super Continuation<? super T>, ? extends Object> block, final Continuation<? super T> now) {
        // Calling this at run time always throws NotImplementedError; neither block nor the
        // continuation is touched.
        throw new NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
    }
}
