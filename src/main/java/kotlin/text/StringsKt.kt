/*
 * Top-level wrappers, merged into the JVM class StringsKt, each of which forwards to one Kotlin
 * standard library text function, sometimes with fixed arguments. Functions that take a
 * defaultMask test one bit of it to choose between the caller's value and the standard default.
 * None of them keeps state, so the calls can run in any order.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

import android.text.Editable
import android.text.Spanned

/**
 * Replaces the characters in 0 until endIndex, and endIndex must lie within 0..text.length;
 * A("hello", 2, "J") gives "Jllo".
 */
public fun A(text: String, endIndex: Int, replacement: String): CharSequence =
    (text as CharSequence).replaceRange(0, endIndex, replacement)

/**
 * B("abc") gives "cba".
 */
public fun B(text: String): CharSequence = (text as CharSequence).reversed()

/**
 * Splits at any of the given characters, so "a,b;c" with ',' and ';' gives [a, b, c]; adjacent
 * delimiters yield empty strings.
 */
public fun C(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)

// Bit 4 of defaultMask makes the split use the default limit of 0.
public fun D(text: CharSequence, delimiters: Array<String>, limit: Int, defaultMask: Int): List<String> =
    text.split(*delimiters, ignoreCase = false, limit = if ((defaultMask and 4) != 0) 0 else limit)

public fun E(text: String, prefix: String): Boolean = text.startsWith(prefix, ignoreCase = true)

/**
 * The match starts at startIndex and ignores case, so F("xABc", "ab", 1) is true.
 */
public fun F(text: String, prefix: String, startIndex: Int): Boolean =
    text.startsWith(prefix, startIndex, ignoreCase = true)

/**
 * Returns false for empty text.
 */
public fun G(text: CharSequence, char: Char): Boolean = text.startsWith(char)

public fun H(text: String, prefix: String): Boolean = text.startsWith(prefix)

public fun I(text: String, prefix: String, startIndex: Int): Boolean = text.startsWith(prefix, startIndex)

/**
 * Returns "" when the delimiter is absent, where L returns the whole text: J("a=b", "=") is "b",
 * J("ab", "=") is "".
 */
public fun J(text: String, delimiter: String): String = text.substringAfter(delimiter, "")

/**
 * Takes what follows the first '$', so "Outer$Inner" gives "Inner"; without a '$' the whole text
 * comes back.
 */
public fun K(text: String): String = text.substringAfter('$')

public fun L(text: String, delimiter: String): String = text.substringAfter(delimiter)

/**
 * Gives "txt" for "a.b.txt", and "" when there is no dot.
 */
public fun M(text: String): String = text.substringAfterLast('.', "")

/**
 * Returns the whole text when the delimiter is absent.
 */
public fun N(text: String, delimiter: Char): String = text.substringAfterLast(delimiter)

public fun O(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

/**
 * Returns the whole text when the delimiter is absent.
 */
public fun P(text: String, delimiter: Char): String = text.substringBefore(delimiter)

public fun Q(text: String, delimiter: String): String = text.substringBefore(delimiter)

/**
 * Gives "a.b" for "a.b.txt", and "" when there is no dot, while S returns the whole text in that
 * case.
 */
public fun R(text: String): String = text.substringBeforeLast(".", "")

public fun S(text: String): String = text.substringBeforeLast(".")

public fun T(text: Spanned, vararg chars: Char): CharSequence = text.trimEnd(*chars)

public fun U(text: String): CharSequence = (text as CharSequence).trimEnd()

/**
 * Strips everything up to and including the default '|' margin on each line, and drops blank first
 * and last lines.
 */
public fun V(text: String): String = text.trimMargin()

public fun W(text: Editable): Iterable<IndexedValue<Char>> = text.withIndex()

public fun a(builder: StringBuilder, vararg values: String) {
    builder.append(*values)
}

/**
 * Chunks have the given size except possibly the last: "abcde" with 2 gives [ab, cd, e]; size must
 * be positive.
 */
@SinceKotlin("1.2")
public fun b(text: String, size: Int): List<String> = text.chunked(size)

/**
 * The result is negative, zero or positive, comparing without regard to case.
 */
public fun c(text: String, other: String): Int = text.compareTo(other, ignoreCase = true)

public fun d(text: String, other: CharSequence): Boolean = text.contains(other, ignoreCase = true)

public fun e(text: CharSequence, char: Char): Boolean = text.contains(char)

public fun f(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

/**
 * Empty text stays empty instead of failing.
 */
public fun g(text: CharSequence): CharSequence = text.drop(1)

public fun h(text: String): String = text.drop(1)

public fun i(text: CharSequence, char: Char): Boolean = text.endsWith(char)

public fun j(text: String, suffix: String): Boolean = text.endsWith(suffix)

/**
 * Two nulls count as equal; one null against a non-null does not.
 */
public fun k(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)

public fun l(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = false)

// Bit 2 of defaultMask makes the search use the default start index of 0.
public fun m(text: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
    text.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)

/**
 * Returns -1 when the string is absent.
 */
public fun n(text: CharSequence, string: String): Int = text.indexOf(string)

public fun o(text: CharSequence, string: String): Int = text.lastIndexOf(string)

// Bit 2 of defaultMask makes the search use the default start index, the last index.
public fun p(text: String, char: Char, startIndex: Int, defaultMask: Int): Int =
    text.lastIndexOf(char, if ((defaultMask and 2) != 0) text.lastIndex else startIndex)

/**
 * Breaks lines at \r\n, \n or \r.
 */
public fun q(text: String): Sequence<String> = text.lineSequence()

/**
 * r("7", 3) gives "007"; text already as long as length is unchanged, and a negative length
 * throws.
 */
public fun r(text: String, length: Int): String = text.padStart(length, '0')

/**
 * Compares length characters at thisOffset with the start of "Infinity", ignoring case, so
 * s("-infinity", 1, 8) is true; out-of-range offsets give false.
 */
public fun s(text: String, thisOffset: Int, length: Int): Boolean =
    text.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)

/**
 * "HttpClient" gives "Http"; other text is unchanged.
 */
public fun t(text: String): String = text.removeSuffix("Client")

/**
 * Strips a quote only when both ends have one, so "\"x\"" gives x while a one-sided quote stays.
 */
public fun u(text: String): String = text.removeSurrounding("\"")

/**
 * A count of 0 gives "" and a negative count throws.
 */
public fun v(text: String, count: Int): String = text.repeat(count)

public fun w(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

public fun x(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

/**
 * Keeps text up to and including the first space: "ab cd" gives "ab ", and text without a space is
 * unchanged.
 */
public fun y(text: String): String = text.replaceAfter(" ", "")

/**
 * Only the first occurrence is replaced, unlike x, which replaces them all.
 */
public fun z(text: String, oldValue: String, newValue: String): String = text.replaceFirst(oldValue, newValue)
