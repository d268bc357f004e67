/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: a lock that threads wait on until another thread wakes them (obfuscated i.c).
 */
package com.ss.android.socialbase.downloader.utils;

public class WaitLock {
    /** Wakes every thread waiting on the lock; the caller holds the lock's monitor. */
    public static void wakeUp(WaitLock lock) {
        lock.notifyAll();
    }
}
