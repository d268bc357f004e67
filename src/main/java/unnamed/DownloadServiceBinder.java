/*
 * Service handler that starts the downloader's service with a plain startService call. When the
 * service receives a start command, it marks the service started and runs the queued tasks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.ss.android.socialbase.downloader.downloader.DownloadService;

public class DownloadServiceBinder extends AbstractDownloadServiceHandler {
    public static final String TAG = "pz";

    @Override
    public void startDownloadService(Context context, ServiceConnection serviceConnection) {
        // Any failure to start is printed and swallowed; the ServiceConnection argument is not
        // used.
        try {
            context.startService(new Intent(context, DownloadService.class));
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onServiceStart(Intent serviceIntent, int flags, int startId) {
        if (DownloadLog.isDebugEnabled()) {
            DownloadLog.debug(TAG, "onStartCommand");
        }
        this.serviceStarted = true;
        handlePendingTasks();
    }

}
