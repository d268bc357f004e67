package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Offers a local RemoteCallback as a RemoteService binder; calls go straight to the callback.
 */
public final class RemoteCallbackAdapter extends Binder implements RemoteService {
    public final RemoteCallback local;

    public RemoteCallbackAdapter(RemoteCallback local) {
        this.local = local;
    }

    @Override
    public boolean startTask(DownloadInfo task) {
        return local.startTask(task);
    }

    @Override
    public boolean stopTask(DownloadInfo task) {
        return local.stopTask(task);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
