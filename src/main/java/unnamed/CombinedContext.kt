/*
 * Stores a coroutine context as a left-leaning chain: each node adds one element to a left
 * context, which is either another node or a single element. Lookups and removal walk from the
 * newest element towards the oldest. Folding and printing go oldest first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
        val left: CoroutineContext,
        val element: CoroutineContext.Element
) : CoroutineContext {

    // 计算上下文链中元素的个数
    private fun depth(): Int {
        // Counts elements by following left links. A node holds at least its own element plus one
        // on the left, hence the start at 2; for Combined(Combined(A, B), C) the loop steps once
        // and returns 3.
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Checks every element of the given chain against this context; any miss returns false at
     * once.
     */
    private tailrec fun containsAll(context: CombinedContext): Boolean {
        return if (containsElement(context.element)) {
            val left = context.left
            if (left is CombinedContext) containsAll(left) else containsElement(left as CoroutineContext.Element)
        } else false
    }

    private fun containsElement(element: CoroutineContext.Element): Boolean = get(element.key) == element

    /**
     * Equal depth plus one-way containment means both contexts hold the same elements, whatever
     * their order.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is CombinedContext && other.depth() == depth() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Folds the left side first, so elements reach the operation oldest first.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element wins: a key found here hides any element with the same key
            // further left.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removes at most one element and rebuilds only the nodes to its right. An unchanged left
        // returns this node itself.
        return if (element[key] != null) {
            left
        } else {
            val newLeft = left.minusKey(key)
            when {
                newLeft === left -> this
                // A left reduced to nothing leaves just this element, not a one-element node.
                newLeft === EmptyCoroutineContext -> element
                else -> CombinedContext(newLeft, element)
            }
        }
    }

    override fun toString(): String =
            "[" + fold("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } + "]"

}
