package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayFactoryKt {
    /**
     * Called directly, this always throws a NullPointerException.
     */
    public static final <T> T[] newArray() {
        // Placeholder body of a reified inline function; callers get an inlined copy
        Intrinsics.reifiedOperationMarker(0, "T?");
        throw null;
    }
}
