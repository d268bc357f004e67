/*
 * Wraps a local RequestQueueHandler in an Android Binder so it can stand where a
 * RequestQueueHandlerAidl is expected; asBinder returns the adapter itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Offers a local RequestQueueHandler as a RequestQueueHandlerAidl binder.
 */
public final class RequestQueueHandlerAdapter extends Binder implements RequestQueueHandlerAidl {
    public final RequestQueueHandler local;

    public RequestQueueHandlerAdapter(RequestQueueHandler local) {
        this.local = local;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
