package unnamed;

import kotlin.SinceKotlin;

/**
 * This interface adds no members of its own and only extends Marker.
 */
@SinceKotlin(version = "1.3")
@ApiScope
@ApiStage
public interface ReadOnlyMarker extends Marker {
}
