/*
 * Stand-in for blankj utilcode 1.2x ThreadUtils (com.blankj.utilcode.util), not served by Maven Central in
 * a support-library version: only what this app names, the nested thread factory.
 */
package com.blankj.utilcode.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    /** Makes threads named {@code prefix + number} with the given priority. */
    public static final class UtilsThreadFactory extends AtomicLong implements ThreadFactory {
        private final String prefix;
        private final int priority;

        public UtilsThreadFactory(String prefix, int priority) {
            this.prefix = prefix;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, prefix + getAndIncrement());
            thread.setPriority(priority);
            return thread;
        }
    }
}
