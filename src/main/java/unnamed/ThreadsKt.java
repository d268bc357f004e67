/*
 * Thread helpers: newThread builds a BlockThread around a block, applies only the options that
 * were supplied and can start it; newThread$default fills in defaults from a bitmask; getOrSet
 * fills a ThreadLocal lazily.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadsKt {

    public static final @NotNull Thread newThread(final boolean start, final boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable final String name, final int priority,
        @NotNull final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final Thread thread = (Thread)new BlockThread(block);
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Applied only when positive, so the default -1 keeps the priority the thread inherited; a
        // value above Thread.MAX_PRIORITY makes setPriority throw IllegalArgumentException.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        // Starting comes last because setDaemon throws IllegalThreadStateException on a running
        // thread, and the name and class loader should be set before the block runs.
        if (start) {
            thread.start();
        }
        return thread;
    }

    @MethodAnnotation
    public static final <T> T getOrSet(@NotNull final ThreadLocal<T> local, Function0<? extends T> block) {
        T value = local.get();
        // A stored null counts as unset: the block runs and its result is stored and returned, and
        // if the block itself returns null it runs again on the next call.
        if (value == null) {
            value = (T)block.invoke();
            local.set(value);
        }
        return value;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static Thread newThread$default(final boolean start, final boolean isDaemon, ClassLoader contextClassLoader, String name, final int priority,
        final Function0 block, final int mask, final Object marker) {
        // The defaults give a thread that starts at once as a non-daemon with inherited priority;
        // e.g. mask 0x1E keeps the caller's start flag and sets daemon false, loader and name
        // null, and priority -1.
        return newThread((mask & 1) != 0 ? true : start, (mask & 2) != 0 ? false : isDaemon, (mask & 4) != 0 ? null : contextClassLoader,
            (mask & 8) != 0 ? null : name, (mask & 0x10) != 0 ? -1 : priority, block);
    }
}
