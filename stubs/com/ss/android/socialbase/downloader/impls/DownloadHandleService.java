/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: its service that handles download commands, a plain service here.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadHandleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
