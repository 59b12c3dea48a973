package id.belvotra.xarisanv2.presentation.page.ordersummary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xarisanv2.R

/** Where the order summary leads when the registration time has run out: back to the added members. */
object OrderSummaryFragmentDirections {
    fun actionOrderSummaryFragmentToGarveroConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOrderSummaryFragmentToGarveroConfirmationFragment)
}
