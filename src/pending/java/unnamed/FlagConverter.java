package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
@DslApi
@ExperimentalApi
public interface FlagConverter extends Marker {
	/**
	 * Maps a boolean flag to a ReadOnlyMarker. The result is declared never null.
	 */
	@DslApi
	@ExperimentalApi
	@NotNull
	ReadOnlyMarker fromFlag(boolean z);
}
