/*
 * Navigation directions to the payment summary screen. Each read of arguments places the single
 * PaymentArgs value into a new Bundle, in whichever form its class supports.
 */
package app.garvero.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.domain.model.payment.PaymentArgs
import java.io.Serializable

data class ActionGarveroDetailToPaymentSummaryFragment(
  val paymentData: PaymentArgs,
) : NavDirections {
  override val actionId: Int = R.id.action_GarveroDetail_to_paymentSummaryFragment

  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the declared class, so Parcelable wins when both interfaces apply. If
      // neither applies, reading arguments throws UnsupportedOperationException instead of
      // returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
        result.putParcelable("paymentData", this.paymentData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
        result.putSerializable("paymentData", this.paymentData as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
