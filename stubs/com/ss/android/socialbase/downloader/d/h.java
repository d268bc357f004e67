/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: a segment type (obfuscated d.h) that the copied code only names; not further identified.
 */
package com.ss.android.socialbase.downloader.d;

public class h {
}
