package unnamed;

import android.os.IInterface;

/**
 * The binder form of TaskInfoHandler.
 */
public interface TaskInfoHandlerAidl extends IInterface {
}
