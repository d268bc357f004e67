/*
 * Static null check that throws NullPointerException with the given message, or returns the
 * reference for inline use; the constructor throws, so no instance can be made.
 */
package unnamed;

import javax.annotation.Nullable;

public final class Preconditions {

    public static <T> T requireNonNull(
            @Nullable T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public Preconditions() {
        throw new InstantiationError();
    }
}
