/*
 * Counts elements per key by folding into mutable int holders and then replacing each holder with
 * its count inside the same map.
 */
package unnamed

import kotlin.jvm.internal.Ref

@SinceKotlin("1.1")
fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    return foldTo(mutableMapOf<K, Ref.IntRef>(),
            { _, _ -> Ref.IntRef() },
            { _, acc, _ -> acc.apply { element += 1 } })
            .mapValuesInPlace { it.value.element }
}

@PublishedApi
internal inline fun <K, V, R> MutableMap<K, V>.mapValuesInPlace(transform: (Map.Entry<K, V>) -> R): MutableMap<K, R> {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        @Suppress("UNCHECKED_CAST")
        element as MutableMap.MutableEntry<K, R>
        element.setValue(transform(element))
    }
    @Suppress("UNCHECKED_CAST")
    return this as MutableMap<K, R>
}
