/*
 * One-line wrappers over standard collection extensions, compiled into the shared CollectionsKt
 * facade. d returns a reversed view, and a, b, c, u, v and w modify their first argument. n
 * appends into its buffer, and n and o map bits of defaultMask to joinTo's and joinToString's
 * defaults.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.EnumSet

import okio.ByteString

public fun <T> A(collection: Collection<T>, comparator: Comparator<in T>): List<T> = collection.sortedWith(comparator)

/**
 * Example: 1..5 minus 2..3 gives {1, 4, 5}, in progression order.
 */
public fun B(progression: IntProgression, other: IntProgression): Set<Int> = progression.subtract(other)

public fun C(list: ArrayList<Int>): IntArray = list.toIntArray()

public fun <T> D(set: Set<T>): Set<T> = set.toMutableSet()

public fun <T> E(set: Set<T>, other: Set<T>): Set<T> = set.union(other)

public fun <T> a(list: java.util.AbstractList<T>, elements: Array<out T>) { list.addAll(elements) }

public fun <T> b(collection: MutableCollection<in T>, elements: Iterable<T>) { collection.addAll(elements) }

public fun <T> c(collection: MutableCollection<in T>, sequence: Sequence<T>) { collection.addAll(sequence) }

/**
 * Writes through the returned view reach the list, and changes to the list show in the view.
 */
public fun <T> d(list: ArrayList<T>): MutableList<T> = list.asReversed()

/**
 * The list must be sorted in ByteString order. A miss returns -(insertion point) - 1, so searching
 * for a value between the first two elements gives -2.
 */
public fun e(list: List<ByteString>, element: ByteString): Int = list.binarySearch(element)

/**
 * Example: 23 elements become chunks of 10, 10 and 3.
 */
@SinceKotlin("1.2")
public fun <T> f(list: List<T>): List<List<T>> = list.chunked(10)

/**
 * Gives the size for a Collection and 10 for any other Iterable.
 */
@PublishedApi
internal fun <T> g(iterable: Iterable<T>): Int = iterable.collectionSizeOrDefault(10)

/**
 * A negative n throws IllegalArgumentException, and an n past the end gives an empty list.
 */
public fun <T> h(list: List<T>, n: Int): List<T> = list.drop(n)

public fun <T> i(list: List<T>): List<T> = list.dropLast(1)

public fun <R> j(list: List<*>, klass: Class<R>): List<R> = list.filterIsInstance(klass)

public fun <T : Any> k(list: ArrayList<T?>): List<T> = list.filterNotNull()

public fun <T> l(list: List<Iterable<T>>): List<T> = list.flatten()

public fun <T> m(set: Set<T>, other: Set<T>): Set<T> = set.intersect(other)

// A set bit in defaultMask makes the matching argument fall back to joinTo's default.
public fun <T, A : Appendable> n(iterable: Iterable<T>, buffer: A, separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaultMask: Int): A {
    // Bit 16 picks an unlimited count (-1). A null separator, prefix or postfix whose bit is clear
    // throws NullPointerException.
    return iterable.joinTo(
        buffer,
        if ((defaultMask and 2) != 0) ", " else separator!!,
        if ((defaultMask and 4) != 0) "" else prefix!!,
        if ((defaultMask and 8) != 0) "" else postfix!!,
        if ((defaultMask and 16) != 0) -1 else 0,
        transform = if ((defaultMask and 64) != 0) null else transform
    )
}

// A set bit in defaultMask makes the matching argument fall back to joinToString's default.
public fun <T> o(iterable: Iterable<T>, separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaultMask: Int): String {
    // Uses the same scheme as n with each bit shifted down one position, so transform sits on bit
    // 32. A null string whose bit is clear throws NullPointerException.
    return iterable.joinToString(
        if ((defaultMask and 1) != 0) ", " else separator!!,
        if ((defaultMask and 2) != 0) "" else prefix!!,
        if ((defaultMask and 4) != 0) "" else postfix!!,
        if ((defaultMask and 8) != 0) -1 else 0,
        transform = if ((defaultMask and 32) != 0) null else transform
    )
}

public fun <T> p(collection: Collection<T>): T = collection.last()

public fun <T> q(collection: Collection<T>): T? = collection.lastOrNull()

@SinceKotlin("1.4")
public fun <T : Comparable<T>> r(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Removes only the first element equal to the string "value"; later equal elements stay.
 */
public fun s(list: List<Any?>): List<Any?> = list.minus("value")

public fun <T> t(list: List<T>, element: T): List<T> = list.plus(element)

public fun <T> u(list: MutableList<T>, predicate: (T) -> Boolean) { list.removeAll(predicate) }

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun <T> v(list: MutableList<T>) { list.removeFirst() }

public fun <E : Enum<E>> w(set: EnumSet<E>, predicate: (E) -> Boolean) { set.retainAll(predicate) }

public fun <T> x(list: ArrayList<T>): List<T> = list.reversed()

/**
 * Returns null both when the collection is empty and when it holds two or more elements.
 */
public fun <T> y(collection: Collection<T>): T? = collection.singleOrNull()

public fun <T : Comparable<T>> z(list: List<T>): List<T> = list.sorted()
