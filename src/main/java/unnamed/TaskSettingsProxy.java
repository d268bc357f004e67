package unnamed;

/**
 * The local side of a TaskSettingsAidl binder.
 */
public final class TaskSettingsProxy implements TaskSettings {
    public final TaskSettingsAidl remote;

    public TaskSettingsProxy(TaskSettingsAidl remote) {
        this.remote = remote;
    }
}
