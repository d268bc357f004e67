/*
 * Contract-DSL marker type with one method, fromFlag, mapping a boolean to a ReadOnlyMarker; it
 * declares no behaviour itself.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.ContractsDsl;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
@ContractsDsl
@ExperimentalContracts
public interface FlagConverter extends Marker {
	@ContractsDsl
	@ExperimentalContracts
	@NotNull
	ReadOnlyMarker fromFlag(boolean z);
}
