package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Each iterator() call asks SequenceBuilders for a new iterator over the same source.
 */
public final class SequenceIterable implements Sequence {
    public final SequenceBlock source;

    public SequenceIterable(SequenceBlock source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return SequenceBuilders.iteratorOf(this.source);
    }
}
