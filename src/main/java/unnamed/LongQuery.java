package unnamed;

/**
 * Answers a number for a pair of ints.
 */
public interface LongQuery {
    long query(int i, int j);
}
