package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Offers a local TaskEntryHandler as a BinderStub binder.
 */
public final class TaskEntryHandlerAdapter extends Binder implements BinderStub {
    public final TaskEntryHandler local;

    public TaskEntryHandlerAdapter(TaskEntryHandler local) {
        this.local = local;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
