/*
 * Holds the onboarding screen's navigation argument, an array of SequenceDateUiModel, and rebuilds
 * it from a Bundle. equals, hashCode and toString are overridden because a data class compares an
 * Array property by identity, while these compare and print the array contents.
 */
package app.payment.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel

data class PaymentOnboardingArgs(val sequenceDates: Array<SequenceDateUiModel>) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentOnboardingArgs) return false

    if (!sequenceDates.contentEquals(other.sequenceDates)) return false

    return true
  }

  override fun hashCode(): Int {
    return sequenceDates.contentHashCode()
  }

  override fun toString(): String {
    return "PaymentOnboardingFragmentArgs(sequenceDates=${sequenceDates.contentToString()})"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentOnboardingArgs {
      // Setting the class loader lets the bundle unmarshal the app's Parcelable classes when the
      // array is read.
      bundle.classLoader = PaymentOnboardingArgs::class.java.classLoader
      val __sequenceDates : Array<SequenceDateUiModel>?
      if (bundle.containsKey("sequenceDates")) {
        val __array = bundle.getParcelableArray("sequenceDates")
        if (__array != null) {
          // Each element is cast one by one, because getParcelableArray returns a Parcelable
          // array; a foreign element throws ClassCastException here.
          __sequenceDates = Array<SequenceDateUiModel>(__array.size) {__array[it] as SequenceDateUiModel}
        } else {
          __sequenceDates = null
        }
      } else {
        // A missing key and a key mapped to null both end in IllegalArgumentException, so the
        // result always holds a non-null array, which may be empty.
        throw IllegalArgumentException("Required argument \"sequenceDates\" is missing and does not have an android:defaultValue")
      }
      if (__sequenceDates == null) {
        throw IllegalArgumentException("Argument \"sequenceDates\" is marked as non-null but was passed a null value.")
      }
      return PaymentOnboardingArgs(__sequenceDates)
    }
  }
}
