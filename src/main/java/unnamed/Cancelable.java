package unnamed;

/**
 * Called back when the wait it stands for is over (e.g. the disk space handler is done).
 */
public interface Cancelable {
    void cancel();
}
