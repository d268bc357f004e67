/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: the kinds of download listeners (obfuscated a.h).
 */
package com.ss.android.socialbase.downloader.constants;

public enum ListenerType {
    MAIN, SUB, NOTIFICATION
}
