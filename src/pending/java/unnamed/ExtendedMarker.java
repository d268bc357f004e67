package unnamed;

/**
 * Declares no members; it only extends KotlinMarker.
 */
public interface ExtendedMarker extends KotlinMarker {
}
