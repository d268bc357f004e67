package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {

    @NotNull
    public static final Object getCOROUTINE_SUSPENDED() {
        // The shared marker a suspending function returns to signal that it has suspended instead
        // of producing a value.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @RequiresKotlinVersion(version = "1.3")
    public static void noOp() {
    }

    @RequiresKotlinVersion(version = "1.3")
    @MethodAnnotation
    public static final <T> Object suspendCoroutineUninterceptedOrReturn(Function1<? super Continuation<? super T>, ? extends Object> block, final Continuation<? super T> now) {
        // This body always throws. The function only works where it is handled as an intrinsic.
        throw new NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
    }
}
