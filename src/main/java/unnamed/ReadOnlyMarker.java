/*
 * Declares an empty interface extending Marker, flagged as experimental Kotlin contracts DSL.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@SinceKotlin(version = "1.3")
@ContractsDsl
@ExperimentalContracts
public interface ReadOnlyMarker extends Marker {
}
