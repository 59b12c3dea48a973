/*
 * Navigation directions to the order summary destination that carry the sequence dates. arguments
 * builds a new Bundle on each read, under the same "sequenceDates" key that the fromBundle readers
 * in this package require.
 */
package app.payment.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel

data class PaymentToOrderSummaryAction(
  val sequenceDates: Array<SequenceDateUiModel>
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putParcelableArray("sequenceDates", this.sequenceDates)
    return result
  }

  override val actionId: Int get() = R.id.paymentOnboardingFragmentToOrderSummaryFragment

  /**
   * Compares the array contents, so two actions built from distinct arrays with equal elements
   * count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentToOrderSummaryAction) return false

    if (!sequenceDates.contentEquals(other.sequenceDates)) return false

    return true
  }

  override fun hashCode(): Int {
    return sequenceDates.contentHashCode()
  }

  override fun toString(): String {
    return "PaymentOnboardingFragmentToOrderSummaryFragment(sequenceDates=${sequenceDates.contentToString()})"
  }
}
