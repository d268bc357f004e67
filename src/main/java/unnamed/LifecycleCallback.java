package unnamed;

/**
 * Asked whether the component it stands for is still active.
 */
public interface LifecycleCallback {
    boolean isActive();
}
