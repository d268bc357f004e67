/*
 * Holds a fixed number of argument slots and marks in items which of them are arrays to spread.
 * getTotalSize gives the length the flat result needs, and flattenInto then fills such a result
 * from the plain values and the spreads. add writes at the current count, which setCount can move,
 * so a spread lands in whatever slot count points to when it is added.
 */
package unnamed;

/**
 * Collects single items and spread arrays, then flattens them into one array.
 */
public abstract class SpreadBuilder<T> {
    
    /**
     * Starts all null; a non-null entry at index i means argument i is an array whose elements
     * replace that slot.
     */
    public final T[] items;
    public int count;
    public final int size;
    
    public SpreadBuilder(int size) {
        super();
        this.size = size;
        items = (T[]) new Object[this.size];
    }
    
    public final void add(T spreadArgument) {
        // Adding more than size entries throws ArrayIndexOutOfBoundsException.
        items[count++] = spreadArgument;
    }
    
    /**
     * Returns the element count of a spread array; both getTotalSize and flattenInto depend on it.
     */
    public abstract int sizeOf(T element);
    
    public final int getCount() {
        return count;
    }
    
    public final void setCount(int count) {
        this.count = count;
    }
    
    /**
     * Copies values into result, replacing each slot that holds a spread with the spread's elements.
     */
    public final T flattenInto(T values, T result) {
        // Example: for size 3, a spread [x, y] in slot 1 and values [a, _, c], slot 0 is copied,
        // then x and y, then the tail c, which gives [a, x, y, c].
        int last = this.size - 1;
        int copyFrom = 0;
        int resultIndex;
        if (last >= 0) {
            int index = 0;
            copyFrom = 0;
            resultIndex = 0;
            while (true) {
                T spread = this.items[index];
                if (spread != null) {
                    if (copyFrom < index) {
                        int length = index - copyFrom;
                        System.arraycopy(values, copyFrom, result, resultIndex, length);
                        resultIndex += length;
                    }
                    int spreadSize = sizeOf(spread);
                    System.arraycopy(spread, 0, result, resultIndex, spreadSize);
                    resultIndex += spreadSize;
                    // Moves past the spread's own slot, so the placeholder in values is never
                    // copied.
                    copyFrom = index + 1;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        } else {
            resultIndex = 0;
        }
        int size = this.size;
        // Copies the plain values after the last spread, or all of them when there is no spread.
        if (copyFrom < size) {
            System.arraycopy(values, copyFrom, result, resultIndex, size - copyFrom);
        }
        return result;
    }
    
    /**
     * Counts one per plain slot plus the size of each spread.
     */
    public final int getTotalSize() {
        int last = size - 1;
        int total = 0;
        if (last >= 0) {
            int index = 0;
            while (true) {
                T spread = items[index];
                // In the same example, 1 + 2 + 1 gives 4, the length that result must have.
                total += spread != null ? sizeOf(spread) : 1;
                if (index == last) {
                    return total;
                }
                index++;
            }
        }
        return total;
    }
    
    public static void noop() {}
}
