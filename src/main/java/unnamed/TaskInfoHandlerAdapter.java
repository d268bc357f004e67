/*
 * Lets a TaskInfoHandler travel as a binder: asBinder returns this adapter, and local keeps the
 * wrapped handler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Offers a local TaskInfoHandler as a TaskInfoHandlerAidl binder.
 */
public final class TaskInfoHandlerAdapter extends Binder implements TaskInfoHandlerAidl {
    public final TaskInfoHandler local;

    public TaskInfoHandlerAdapter(TaskInfoHandler local) {
        this.local = local;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
