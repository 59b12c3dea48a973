/*
 * Click handler for an alert dialog button. It dismisses the dialog, then uses the safe-navigation
 * extension, given the fragment's activity, to move the order summary fragment back to the
 * added-member screen.
 */
package app.garvero.orderlimit

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafeWithActivity
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment

class AddedMemberClickListener(val action: AppAlertDialog, val orderSummaryFragment: OrderSummaryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.dismissDialog()
        orderSummaryFragment.findNavController().navigateSafeWithActivity(
                orderSummaryFragment.activity,
                ActionOnlyNavDirections(R.id.actionBackOrderSummaryFragmentToAddedMemberFragment)
        )
    }
}
