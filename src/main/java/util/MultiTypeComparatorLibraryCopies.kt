/*
 * Orders values according to kind. Kind 0 orders byte arrays lexicographically with nulls first,
 * and kind 1 orders them by length, then by bytes. Any other kind orders OrderedItem values by
 * their numeric orderKey, largest first, with missing keys first.
 */
package util

import app.crashlytics.filter.OrderedItem
import java.util.Comparator

class MultiTypeComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                val b1 = o1 as ByteArray?
                val b2 = o2 as ByteArray?
                if (b1 === b2) return 0
                if (b1 == null) return -1
                if (b2 == null) return 1

                for (i in 0 until minOf(b1.size, b2.size)) {
                    if (b1[i] != b2[i]) {
                        // Bytes compare as signed values: 0x10 against 0xFF gives 16 - (-1) = 17,
                        // so 0xFF sorts first.
                        return (b1[i] - b2[i]).toInt()
                    }
                }
                return b1.size - b2.size
            }

            1 -> {
                val array1 = o1 as ByteArray
                val array2 = o2 as ByteArray
                if (array1.size != array2.size) {
                    return array1.size - array2.size
                }

                for (i in 0..<array1.size) {
                    if (array1[i] != array2[i]) {
                        return (array1[i] - array2[i]).toInt()
                    }
                }
                return 0
            }

            else -> {
                val d1 = o1 as OrderedItem
                val d2 = o2 as OrderedItem
                if (d1.orderKey == null) return if (d2.orderKey == null) 0 else -1
                val l1 = d1.orderKey!!.toLong()
                val l2 = d2.orderKey?.toLong() ?: return 1
                // Arguments are swapped for descending order: keys 5 and 9 give 9.compareTo(5) >
                // 0, so 9 sorts first.
                val compare = l2.compareTo(l1)
                return compare
            }
        }
    }
}
