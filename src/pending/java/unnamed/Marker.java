package unnamed;

import kotlin.SinceKotlin;

/**
 * Carries only annotations marking it unstable and experimental since Kotlin 1.3. It declares no
 * members.
 */
@SinceKotlin(version = "1.3")
@Unstable
@ExperimentalFeature
public interface Marker {
}
