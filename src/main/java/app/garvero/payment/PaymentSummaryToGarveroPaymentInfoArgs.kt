package app.garvero.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

/**
 * Both ids default to empty strings, and getArguments always writes both keys, even when they are
 * empty.
 */
data class PaymentSummaryToGarveroPaymentInfoArgs(
    val garveroGroupId: String = "",
    val garveroGroupSequenceId: String = ""
) : NavDirections {
    override fun getActionId(): Int = R.id.actionPaymentSummaryFragmentToGarveroPaymentInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("garveroGroupId", this.garveroGroupId)
        result.putString("garveroGroupSequenceId", this.garveroGroupSequenceId)
        return result
    }

    /**
     * The text names the navigation action rather than this class.
     */
    override fun toString(): String =
        "ActionPaymentSummaryFragmentToGarveroPaymentInfoFragment(garveroGroupId=" + garveroGroupId +
            ", garveroGroupSequenceId=" + garveroGroupSequenceId + ")"
}
