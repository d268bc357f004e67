/*
 * A sequence that wraps source and drops one occurrence of excluded during iteration.
 */
package unnamed

class FilteredIterable(val source: Sequence<Any?>, val excluded: Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        // The flag is local to each iterator() call, so every new pass skips a match again.
        var removed = false
        // Skips only the first element equal to excluded.
        return source.filter {
            if (!removed && it == excluded) {
                removed = true
                false
            } else {
                true
            }
        }.iterator()
    }
}
