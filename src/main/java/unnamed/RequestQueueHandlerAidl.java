package unnamed;

import android.os.IInterface;

/**
 * The binder form of RequestQueueHandler.
 */
public interface RequestQueueHandlerAidl extends IInterface {
}
