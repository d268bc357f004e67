/*
 * Turns a block into a Continuation<Unit>. When resumed, it runs the block and resumes the wrapped
 * continuation with the result, unless the block returned COROUTINE_SUSPENDED. Exceptions thrown
 * by the block go to the wrapped continuation's resumeWithException. The coroutine context comes
 * from the wrapped continuation.
 */
package unnamed

import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.CoroutineContext
import kotlin.coroutines.experimental.intrinsics.COROUTINE_SUSPENDED

class BlockContinuation<T>(
    private val continuation: Continuation<T>,
    private val block: () -> Any?
) : Continuation<Unit> {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resume(value: Unit) {
        val cont = continuation
        try {
            val r = block.invoke()
            if (r !== COROUTINE_SUSPENDED) {
                (cont as Continuation<Any?>).resume(r)
            }
        } catch (e: Throwable) {
            cont.resumeWithException(e)
        }
    }

    override fun resumeWithException(exception: Throwable) {
        continuation.resumeWithException(exception)
    }
}
