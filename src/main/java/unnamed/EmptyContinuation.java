/*
 * Stands for a continuation that has already finished. It is a single shared INSTANCE whose
 * getContext and resumeWith both throw IllegalStateException, so any attempt to use or resume it
 * fails, and toString returns the same message for logging.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    @NotNull
    public String toString() {
        return "This continuation is already complete";
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @Override
    public void resumeWith(@NotNull Object obj) {
        throw new IllegalStateException("This continuation is already complete".toString());
    }
}
