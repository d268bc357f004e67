package unnamed;

/**
 * The chunk count calculator: how many chunks a file of the given size is split into.
 */
public interface IndexSource {
    int queryIndex(long index);
}
