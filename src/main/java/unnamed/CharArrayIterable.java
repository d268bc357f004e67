package unnamed;

import java.util.Iterator;

/**
 * Iterable view over a char array, with each element boxed as a Character. The array is kept by
 * reference, so later changes to it show up in new iterations.
 */
public final class CharArrayIterable implements Iterable<Character>, KMappedMarker {

    public final char[] chars;

    public CharArrayIterable(char[] chars) {
        super();

        this.chars = chars;
    }

    @NotNull
    @Override
    public Iterator<Character> iterator() {
        return ArrayIterators.iterator(this.chars);
    }
}
