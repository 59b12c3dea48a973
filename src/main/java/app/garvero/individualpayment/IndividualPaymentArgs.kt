/*
 * Carries two navigation arguments for a payment screen: a total amount as a string and an array
 * of IndividualPayment entries. fromBundle rebuilds an instance from a Bundle and throws
 * IllegalArgumentException when either key is missing or holds null. equals, hashCode and toString
 * all work on the array's elements, so two instances built from separate arrays with equal
 * contents compare equal.
 */
package app.garvero.individualpayment

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.arisandetail.IndividualPayment

class IndividualPaymentArgs(
    val totalPayment: String,
    val individualPaymentArg: Array<IndividualPayment>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndividualPaymentArgs) return false

        if (totalPayment != other.totalPayment) return false
        // The array is compared by its contents, as in hashCode
        if (!individualPaymentArg.contentEquals(other.individualPaymentArg)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalPayment.hashCode()
        // Standard 31-multiplier mix, so swapping two payments in the array gives a different
        // hash.
        result = 31 * result + individualPaymentArg.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "IndividualPaymentFragmentArgs(totalPayment=$totalPayment, individualPaymentArg=${individualPaymentArg.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IndividualPaymentArgs {
            // The class loader is set before reading so the stored parcelables can be rebuilt as
            // IndividualPayment objects.
            bundle.classLoader = IndividualPaymentArgs::class.java.classLoader
            // An absent key and a key holding null fail with different messages.
            val totalPayment = if (bundle.containsKey("totalPayment")) {
                bundle.getString("totalPayment")
                    ?: throw IllegalArgumentException("Argument \"totalPayment\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"totalPayment\" is missing and does not have an android:defaultValue")
            }

            // A null array skips the let block and reaches the trailing elvis, which throws.
            val individualPaymentArg = if (bundle.containsKey("individualPaymentArg")) {
                val parcelables = bundle.getParcelableArray("individualPaymentArg")
                parcelables?.let {
                    // Each element is cast, so an element of another Parcelable type fails with
                    // ClassCastException.
                    Array(it.size) { i -> it[i] as IndividualPayment }
                }
            } else {
                throw IllegalArgumentException("Required argument \"individualPaymentArg\" is missing and does not have an android:defaultValue")
            } ?: throw IllegalArgumentException("Argument \"individualPaymentArg\" is marked as non-null but was passed a null value.")

            return IndividualPaymentArgs(totalPayment, individualPaymentArg)
        }
    }
}
