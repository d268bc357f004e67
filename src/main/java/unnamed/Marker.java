/*
 * Empty interface tagged as part of Kotlin's experimental contracts DSL, available since Kotlin
 * 1.3.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

@SinceKotlin(version = "1.3")
@ContractsDsl
@ExperimentalContracts
public interface Marker {
}
