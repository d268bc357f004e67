/*
 * Declares an empty removedResult method marked deprecated at ERROR level, so Kotlin code calling
 * it fails to compile and is pointed to Result instead.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.SinceKotlin;

public final class DeprecatedResults {
    @Deprecated(
            message = "Renamed to Result",
            replaceWith = @ReplaceWith(
                    expression = "Result",
                    imports = {}
            ),
            level = DeprecationLevel.ERROR
    )
    @SinceKotlin(
            version = "1.3"
    )
    public static void removedResult() {
    }
}
