/*
 * Sequence whose iterator() builds a new iterator each time, from the same stored two-argument
 * function, through SequenceBuilders.buildIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Sequence {
    public final Function2 source;

    public SequenceIterable(Function2 source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return SequenceBuilders.buildIterator(this.source);
    }
}
