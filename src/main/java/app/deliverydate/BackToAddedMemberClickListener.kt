/*
 * Click handler for a dialog button on the delivery-date page: it closes the alert dialog first,
 * then follows one fixed navigation action from that fragment's controller. The fragment's
 * activity is passed along to the navigation extension, and the action carries no arguments.
 */
package app.deliverydate

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafeWithActivity
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment

/** Dismisses the dialog, then navigates back to the added-member page. */
class BackToAddedMemberClickListener(
    private val callback: AppAlertDialog,
    private val fragment: DeliveryDateFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        callback.dismissDialog()
        fragment.findNavController().navigateSafeWithActivity(
            fragment.activity,
            ActionOnlyNavDirections(R.id.actionBackToAddedMemberFragment)
        )
    }
}
