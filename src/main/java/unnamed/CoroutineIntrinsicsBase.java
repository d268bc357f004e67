package unnamed;

/**
 * Base of CoroutineIntrinsicsKt, in the place the stdlib's JVM part of the coroutine intrinsics
 * (package-private there, so not to be extended from here) takes. It adds no member: callers use
 * only those of CoroutineIntrinsicsKt.
 */
public class CoroutineIntrinsicsBase {
}
