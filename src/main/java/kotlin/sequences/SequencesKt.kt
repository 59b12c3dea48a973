/*
 * Wrappers over standard sequence operations, compiled into the shared SequencesKt facade.
 */
@file:JvmMultifileClass
@file:JvmName("SequencesKt")

package kotlin.sequences

import app.ui.views.ViewGroupSequence

public fun a(sequence: ViewGroupSequence): Any? { return sequence.first() }

/**
 * The sequence ends at the first null from nextFunction and can be iterated only once.
 */
public fun <T : Any> b(nextFunction: () -> T?): Sequence<T> { return generateSequence(nextFunction) }

public fun <T> c(sequence: Sequence<T>, separator: String): String { return sequence.joinToString(separator) }

public fun <T> d(sequence: Sequence<T>, elements: List<T>): Sequence<T> { return sequence.plus(elements) }
