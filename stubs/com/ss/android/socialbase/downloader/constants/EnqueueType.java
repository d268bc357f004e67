/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: where a new task joins the queue (obfuscated a.g); only the constant the app's code uses.
 */
package com.ss.android.socialbase.downloader.constants;

public enum EnqueueType {
    ENQUEUE_NONE
}
