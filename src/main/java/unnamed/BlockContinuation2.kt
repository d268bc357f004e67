/*
 * Adapts a Unit continuation so that resuming it calls a stored block with a second continuation
 * and passes the block's outcome to a delegate. Failures, whether passed in or thrown by the
 * block, reach the delegate as exceptions, and the coroutine context is the delegate's.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BlockContinuation(private val delegate: Continuation<Any?>,
                        private val block: (Continuation<Unit>.() -> Any?)?,
                        private val continuation: Continuation<Unit>) : Continuation<Unit> {

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Unit>) {
        result.fold({ resume(it) }, { resumeWithException(it) })
    }

    fun resume(value: Unit) {
        @Suppress("UNCHECKED_CAST")
        try {
            val r = (block as (Continuation<Unit>) -> Any?)(continuation)
            // A suspended block leaves the delegate untouched; it must then be completed some
            // other way.
            if (r !== COROUTINE_SUSPENDED) {
                delegate.resume(r)
            }
        } catch (e: Throwable) {
            delegate.resumeWithException(e)
        }
    }

    fun resumeWithException(exception: Throwable) {
        delegate.resumeWithException(exception)
    }
}
