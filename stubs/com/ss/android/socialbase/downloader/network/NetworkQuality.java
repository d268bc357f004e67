/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: the measured network quality (obfuscated h.h).
 */
package com.ss.android.socialbase.downloader.network;

public enum NetworkQuality {
    UNKNOWN, POOR, MODERATE, GOOD, EXCELLENT
}
