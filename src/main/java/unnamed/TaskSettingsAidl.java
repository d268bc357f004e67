package unnamed;

import android.os.IInterface;

/**
 * The binder form of TaskSettings.
 */
public interface TaskSettingsAidl extends IInterface {
}
