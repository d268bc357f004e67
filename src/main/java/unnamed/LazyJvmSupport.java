package unnamed;

/**
 * Base of LazyKt2, in the place the stdlib's JVM part of its lazy functions (package-private
 * there, so not to be extended from here) takes. It adds no member: callers use only those of
 * LazyKt2.
 */
public class LazyJvmSupport {
}
