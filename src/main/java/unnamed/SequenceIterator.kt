/*
 * Lazily walks a GeneratedSequence: the first value comes from getInitialValue, each later one
 * from getNextValue applied to the previous value, and a null ends iteration.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator that obtains its values from a [sequence].
 */
class SequenceIterator<T : Any>(private val sequence: GeneratedSequence<T>) : Iterator<T> {
    /**
     * -2 before the first value, -1 when the next value is still to be computed, 0 when exhausted,
     * 1 when currentValue is ready.
     */
    var state: Int = -2
    var currentValue: T? = null

    private fun computeNext() {
        currentValue = if (state == -2) sequence.getInitialValue() else sequence.getNextValue(currentValue!!)
        state = if (currentValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = currentValue as T
        state = -1
        return result
    }
}
