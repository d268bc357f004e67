/*
 * Creates threads named workThread #1, #2 and so on, one number per call; the AtomicInteger keeps
 * two concurrent calls from getting the same number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WorkThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    @NotNull
    public Thread newThread(@NotNull Runnable r) {
        Intrinsics.checkParameterIsNotNull(r, "r");
        return new Thread(r, "workThread #" + this.threadCounter.getAndIncrement());
    }
}
