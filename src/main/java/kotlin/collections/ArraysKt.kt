/*
 * Thin wrappers over the standard array copyInto, fill and join extensions, compiled into the
 * shared ArraysKt facade class. copyInto throws when startIndex exceeds endIndex or when the range
 * does not fit in the destination.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import markers.SlotMarker

/**
 * Example: startIndex 1, endIndex 4 and destinationOffset 2 copy source[1..3] into
 * destination[2..4].
 */
@SinceKotlin("1.3")
public fun a(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@SinceKotlin("1.3")
public fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@SinceKotlin("1.3")
public fun <T> c(source: Array<out T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@SinceKotlin("1.3")
public fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * No offset is passed, so copying always starts at destination index 0.
 */
public fun e(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) { source.copyInto(destination, startIndex = startIndex, endIndex = endIndex) }

// A set bit in defaultMask makes the matching argument fall back to copyInto's default.
public fun <T> f(source: Array<out T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int, defaultMask: Int) {
    // Example: defaultMask 8 ignores endIndex and copies through to source.size.
    source.copyInto(
        destination,
        if ((defaultMask and 2) != 0) 0 else destinationOffset,
        if ((defaultMask and 4) != 0) 0 else startIndex,
        if ((defaultMask and 8) != 0) source.size else endIndex
    )
}

public fun g(array: Array<Any?>, element: SlotMarker) { array.fill(element) }

/**
 * The default ", " separator is kept, so elements 1 and 2 append "<1, 2>".
 */
public fun <T> h(array: Array<out T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) { array.joinTo(builder, prefix = "<", postfix = ">", transform = transform) }

/**
 * The separator is empty, so elements "a" and "b" with prefix "[" and postfix "]" give "[ab]".
 */
public fun <T> i(array: Array<out T>, prefix: String, postfix: String, transform: ((T) -> CharSequence)?): String { return array.joinToString("", prefix, postfix, transform = transform) }
