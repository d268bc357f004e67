/*
 * Exposes a char array as an Iterable<Character> for for-each loops and collection helpers;
 * KMappedMarker tells Kotlin to treat it as a read-only mapped type.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class CharArrayIterable implements Iterable<Character>, KMappedMarker {

    public final char[] chars;

    public CharArrayIterable(char[] chars) {
        super();

        // The array reference is stored as is, so writes to the array after construction show up
        // in later iterations.
        this.chars = chars;
    }

    @NotNull
    @Override
    public Iterator<Character> iterator() {
        // Each call starts a fresh pass from index 0, boxing every char to Character as it is
        // returned.
        return ArrayIteratorsKt.iterator(this.chars);
    }
}
