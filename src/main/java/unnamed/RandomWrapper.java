/*
 * Adapts a java.util.Random to Kotlin's Random API: AbstractPlatformRandom draws its values from
 * getImpl, which returns the wrapped instance kept by reference.
 */
package unnamed;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RandomWrapper extends AbstractPlatformRandom {

    @NotNull
    public final Random impl;

    public RandomWrapper(@NotNull Random random) {
        Intrinsics.checkParameterIsNotNull(random, "impl");
        this.impl = random;
    }

    @Override
    @NotNull
    public Random getImpl() {
        return this.impl;
    }
}
