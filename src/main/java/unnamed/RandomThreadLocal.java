/*
 * Gives each thread its own Random, created on that thread's first get, so threads do not share
 * one generator.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomThreadLocal extends ThreadLocal<Random> {

    @Override
    public @NotNull Random initialValue() {
        return new Random();
    }
}
