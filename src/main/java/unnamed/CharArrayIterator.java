/*
 * Walks the chars of an array one at a time for Kotlin's CharIterator, reading the array it was
 * given without copying it.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CharArrayIterator extends CharIterator {
    public int index;
    public final char[] chars;

    @Override
    public boolean hasNext() {
        return index < chars.length;
    }

    @Override
    public char nextChar() {
        try {
            return chars[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reading past the end has already advanced index, so it is stepped back before
            // throwing. index stays at chars.length and hasNext remains false.
            --index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public CharArrayIterator(@NotNull char[] chars) {
        Intrinsics.checkParameterIsNotNull(chars, "array");
        this.chars = chars;
    }
}
