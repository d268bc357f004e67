package unnamed;

/**
 * Holds the sizes a download task is given.
 */
public interface SizeHolder {
    int[] getSizes();
}
