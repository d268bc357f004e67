/*
 * Kotlin function type taking six arguments of separate types and returning R.
 */
package unnamed;

import kotlin.Function;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {

    R invoke(P1 first, P2 second, P3 third, P4 fourth, P5 fifth, P6 sixth);
}
