/*
 * Describes the navigation action from payment summary to payment info, carrying the group and
 * group-sequence ids as string arguments.
 */
package app.garvero.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

/**
 * Both ids default to empty strings, and arguments always writes both keys, even when they are
 * empty.
 */
data class PaymentSummaryToGarveroPaymentInfoArgs(
    val garveroGroupId: String = "",
    val garveroGroupSequenceId: String = ""
) : NavDirections {
    override val actionId: Int get() = R.id.actionPaymentSummaryFragmentToGarveroPaymentInfoFragment

    /**
     * Builds a new Bundle on each read, so a caller changing it does not affect this object.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("garveroGroupId", this.garveroGroupId)
        result.putString("garveroGroupSequenceId", this.garveroGroupSequenceId)
        return result
    }

    /**
     * Uses the action's name rather than the class name in the text.
     */
    override fun toString(): String =
        "ActionPaymentSummaryFragmentToGarveroPaymentInfoFragment(garveroGroupId=" + garveroGroupId +
            ", garveroGroupSequenceId=" + garveroGroupSequenceId + ")"
}
