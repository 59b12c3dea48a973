/*
 * Navigation directions from the delivery-date page to payment onboarding that carry the sequence
 * dates as a parcelable array. The arguments are rebuilt on every read, under the key
 * "sequenceDates", so each caller gets a fresh Bundle.
 */
package app.deliverydate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel

class DeliveryDateToPaymentOnboardingArgs(
    val sequenceDates: Array<SequenceDateUiModel>
) : NavDirections {

    override val actionId: Int get() = R.id.deliveryDateFragmentToPaymentOnboardingFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putParcelableArray("sequenceDates", this.sequenceDates)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateToPaymentOnboardingArgs) return false

        // The array is compared by reference
        if (sequenceDates != other.sequenceDates) return false

        return true
    }

    override fun hashCode(): Int {
        // This hash is based on content, yet it still agrees with equals: equal instances share
        // one array, so they also share its content hash.
        return sequenceDates.contentHashCode()
    }

    override fun toString(): String {
        return "DeliveryDateFragmentToPaymentOnboardingFragment(sequenceDates=${sequenceDates.contentToString()})"
    }
}
