/*
 * Navigation arguments for the sequence schedule: the dates array and a payment note. fromBundle
 * checks both keys in turn and throws IllegalArgumentException on the first that is absent or
 * null. equals, hashCode and toString use array contents rather than identity.
 */
package app.payment.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel

data class SequenceScheduleArgs(
  val sequenceDates: Array<SequenceDateUiModel>,
  val paymentNote: String,
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SequenceScheduleArgs) return false

    if (!sequenceDates.contentEquals(other.sequenceDates)) return false
    if (paymentNote != other.paymentNote) return false

    return true
  }

  /**
   * Combines the two fields in declaration order; for example, array hash 7 and note hash 2 give
   * 31 * 7 + 2 = 219.
   */
  override fun hashCode(): Int {
    var result = sequenceDates.contentHashCode()
    result = 31 * result + paymentNote.hashCode()
    return result
  }

  override fun toString(): String {
    return "SequenceScheduleBSArgs(sequenceDates=${sequenceDates.contentToString()}, paymentNote=$paymentNote)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SequenceScheduleArgs {
      // Lets the bundle find the app's Parcelable classes when it unmarshals the array.
      bundle.classLoader = SequenceScheduleArgs::class.java.classLoader
      val __sequenceDates : Array<SequenceDateUiModel>?
      if (bundle.containsKey("sequenceDates")) {
        val __array = bundle.getParcelableArray("sequenceDates")
        if (__array != null) {
          // Copies into a typed array with a per-element cast; an element of another type throws
          // ClassCastException.
          __sequenceDates = Array<SequenceDateUiModel>(__array.size) {__array[it] as SequenceDateUiModel}
        } else {
          __sequenceDates = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"sequenceDates\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but mapped to null is rejected as well, so the dates are checked
      // before the note is read.
      if (__sequenceDates == null) {
        throw IllegalArgumentException("Argument \"sequenceDates\" is marked as non-null but was passed a null value.")
      }
      val __paymentNote : String?
      if (bundle.containsKey("paymentNote")) {
        // getString returns null when the key maps to null, which the next check turns into an
        // exception.
        __paymentNote = bundle.getString("paymentNote")
        if (__paymentNote == null) {
          throw IllegalArgumentException("Argument \"paymentNote\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentNote\" is missing and does not have an android:defaultValue")
      }
      return SequenceScheduleArgs(__sequenceDates, __paymentNote)
    }
  }
}
