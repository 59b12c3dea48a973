/*
 * The priority value picks the element type. With 0, both arguments are cast to InstrumentData and
 * compared through a method on the first one. Any other value casts both to MutableDocument and
 * compares them through FieldIndex.IndexOffset.
 */
package app.lorrarel

import com.facebook.internal.instrument.InstrumentData
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import fensatix.FensaTix
import java.util.Comparator

class ReportComparator(val priority: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (priority) {
            0 -> {
                // For InstrumentData objects
                val dataA = a as InstrumentData
                // These casts sit outside the try, so a non-InstrumentData argument throws
                // ClassCastException to the caller.
                val dataB = b as InstrumentData
                // While shielded, every pair compares equal, so the stable sortedWith keeps the
                // listing order.
                if (FensaTix.isShielded(AnrUploader::class.java)) {
                    0
                } else {
                    try {
                        dataA.a(dataB)
                    } catch (th: Throwable) {
                        // A failing comparison is reported and counted as equal, so the sort goes
                        // on.
                        FensaTix.reportCrash(AnrUploader::class.java, th)
                        0
                    }
                }
            }
            else -> {
                // For MutableDocument objects
                val d1 = a as MutableDocument
                val d2 = b as MutableDocument
                FieldIndex.IndexOffset.b(d1, d2)
            }
        }
    }
}
