package unnamed;

import kotlin.coroutines.experimental.jvm.internal.CoroutineImpl;

public final class ContinuationUtils {
    @NotNull
    public static final <T> Continuation<T> intercepted(@NotNull Continuation<? super T> $this$intercepted) {
        Intrinsics.checkParameterIsNotNull($this$intercepted, "continuation");
        // Only a CoroutineImpl carries a facade. Other continuations, or a null facade, are
        // returned unchanged.
        CoroutineImpl impl = ($this$intercepted instanceof CoroutineImpl ? (CoroutineImpl) $this$intercepted : null);
        if (impl != null) {
            Continuation facade = impl.getFacade();
            if (facade != null) {
                $this$intercepted = facade;
            }
        }

        return (Continuation<T>) $this$intercepted;
    }

    @NotNull
    public static final <T> Continuation<T> interceptContinuation(@NotNull CoroutineContext2 $this$interceptContinuation, @NotNull Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull($this$interceptContinuation, "context");
        Intrinsics.checkParameterIsNotNull(continuation, "continuation");
        // With no interceptor in the context, or when it returns null, the original continuation
        // is used. The result is never null.
        ContinuationInterceptorElement interceptor = $this$interceptContinuation.get(ContinuationInterceptorElement.KEY);
        if (interceptor != null) {
            Continuation intercepted = interceptor.interceptContinuation(continuation);
            if (intercepted != null) {
                return intercepted;
            }
        }
        return (Continuation<T>) continuation;
    }
}
