/*
 * BiFunction that pairs a Throwable with an Integer index into a RetryAttempt, created as an inner
 * instance bound to the held RetryWhenStrategy.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RetryErrorMapper<T1, T2, R> implements BiFunction<Throwable, Integer, RetryWhenStrategy.RetryAttempt> {
    public final RetryWhenStrategy factory;

    @Override
    @NotNull
    public final RetryWhenStrategy.RetryAttempt apply(@NotNull Throwable throwable, @NotNull Integer index) {
        // Both checks throw before construction when an argument is null, so RetryAttempt never
        // receives a null throwable or index.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(index, "index");
        return factory.new RetryAttempt(throwable, index);
    }

    public RetryErrorMapper(RetryWhenStrategy factory) {
        this.factory = factory;
    }
}
