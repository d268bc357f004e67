package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Declares no members; it only extends KMutableCollection.
 */
public interface ExtendedMarker extends KMutableCollection {
}
