/*
 * Static methods marked as available since Kotlin 1.1. Each takes no argument, returns nothing and
 * has an empty body, so calling any of them has no effect.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class VersionedStubs {

    @SinceKotlin(version = "1.1")
    public static void getChannelProvider() {
    }

    @SinceKotlin(version = "1.1")
    public static void getTypeProvider() {
    }

    @SinceKotlin(version = "1.1")
    public static void getClipboardService() {
    }

    @SinceKotlin(version = "1.1")
    public static void getClipboardManager() {
    }

    @SinceKotlin(version = "1.1")
    public static void getJSBinding() {
    }

    @SinceKotlin(version = "1.1")
    public static void getJsonUtils() {
    }
}
