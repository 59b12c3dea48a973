/*
 * Holds the payment summary screen's navigation argument and rebuilds it from a Bundle; fromBundle
 * throws IllegalArgumentException when paymentData is missing or null, and
 * UnsupportedOperationException when PaymentArgs is neither Parcelable nor Serializable.
 */
package app.garvero.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.payment.PaymentArgs
import java.io.Serializable

data class PaymentSummaryFragmentArgs(
    val paymentData: PaymentArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSummaryFragmentArgs {
            // Set before reading so a Parcelable or Serializable value can be unpacked with this
            // app's classes.
            bundle.classLoader = PaymentSummaryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("paymentData")) {
                throw IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue")
            }
            // Checks the class, not the stored value, so it passes or fails the same way for every
            // bundle.
            if (!Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)
            ) {
                throw UnsupportedOperationException(
                    PaymentArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum."
                )
            }
            @Suppress("UNCHECKED_CAST")
            val paymentData = bundle.get("paymentData") as PaymentArgs?
            if (paymentData == null) {
                throw IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.")
            }
            return PaymentSummaryFragmentArgs(paymentData)
        }
    }
}
