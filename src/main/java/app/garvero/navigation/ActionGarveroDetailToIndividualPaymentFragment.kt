/*
 * Navigation directions to the individual payment screen. The action id is fixed, and each read of
 * arguments packs both constructor values into a new Bundle.
 */
package app.garvero.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.arisandetail.IndividualPayment

data class ActionGarveroDetailToIndividualPaymentFragment(
  val totalPayment: String,
  val individualPaymentArg: Array<IndividualPayment>,
) : NavDirections {
  override val actionId: Int = R.id.action_GarveroDetail_to_individualPaymentFragment

  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("totalPayment", this.totalPayment)
      // This compiles only because IndividualPayment is Parcelable.
      result.putParcelableArray("individualPaymentArg", this.individualPaymentArg)
      return result
    }
}
