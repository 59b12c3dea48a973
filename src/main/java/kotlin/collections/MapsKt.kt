/*
 * Wrappers over standard map conversions, compiled into the shared MapsKt facade; where keys
 * repeat, the later pair's value wins.
 */
@file:JvmMultifileClass
@file:JvmName("MapsKt")

package kotlin.collections

import java.util.SortedMap

public fun <K, V> a(map: Map<out K, V>, pairs: List<Pair<K, V>>): Map<K, V> { return map.plus(pairs) }

public fun <K, V> b(map: LinkedHashMap<K, V>): List<Pair<K, V>> = map.toList()

public fun <K, V> c(pairs: List<Pair<K, V>>): Map<K, V> { return pairs.toMap() }

public fun <K, V> d(map: LinkedHashMap<K, V>, comparator: Comparator<in K>): SortedMap<K, V> = map.toSortedMap(comparator)
