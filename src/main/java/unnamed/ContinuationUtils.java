/*
 * Two helpers for Kotlin coroutine continuations. intercepted swaps a ContinuationImpl for the
 * continuation returned by its intercepted(). interceptContinuation asks the context's
 * ContinuationInterceptor to wrap a continuation. Each returns its argument when no wrapper is
 * produced, and casts the result to the requested type without a check.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContinuationUtils {
    @NotNull
    public static final <T> Continuation<T> intercepted(@NotNull Continuation<? super T> $this$intercepted) {
        Intrinsics.checkParameterIsNotNull($this$intercepted, "continuation");
        // Only a ContinuationImpl carries an intercepted continuation. Other continuations, or a
        // null one, are returned unchanged.
        ContinuationImpl impl = ($this$intercepted instanceof ContinuationImpl ? (ContinuationImpl) $this$intercepted : null);
        if (impl != null) {
            Continuation facade = impl.intercepted();
            if (facade != null) {
                $this$intercepted = facade;
            }
        }

        return (Continuation<T>) $this$intercepted;
    }

    @NotNull
    public static final <T> Continuation<T> interceptContinuation(@NotNull CoroutineContext $this$interceptContinuation, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull($this$interceptContinuation, "context");
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        // The interceptor is looked up by ContinuationInterceptor.Key. A context with no
        // interceptor, or an interceptor that returns null, leaves continuation as it is.
        ContinuationInterceptor interceptor = $this$interceptContinuation.get(ContinuationInterceptor.Key);
        if (interceptor != null) {
            Continuation intercepted = interceptor.interceptContinuation(continuation);
            if (intercepted != null) {
                return intercepted;
            }
        }
        return (Continuation<T>) continuation;
    }
}
