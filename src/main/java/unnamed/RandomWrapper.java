package unnamed;

import java.util.Random;

/**
 * All random values come from the wrapped Random, which is kept by reference.
 */
public final class RandomWrapper extends RandomBase {

    @NotNull
    public final Random impl;

    public RandomWrapper(@NotNull Random random) {
        Intrinsics.f(random, "impl");
        this.impl = random;
    }

    @Override
    @NotNull
    public Random getRandom() {
        return this.impl;
    }
}
