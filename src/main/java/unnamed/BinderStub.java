package unnamed;

import android.os.IInterface;

/**
 * The binder form of TaskEntryHandler.
 */
public interface BinderStub extends IInterface {
}
