package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Offers a local TaskSettings as a TaskSettingsAidl binder.
 */
public final class TaskSettingsAdapter extends Binder implements TaskSettingsAidl {
    public final TaskSettings local;

    public TaskSettingsAdapter(TaskSettings local) {
        this.local = local;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
