/*
 * Routes one click to one of six screens or an adapter, chosen by the integer kind fixed at
 * construction. Each branch casts target to the type it expects, so a kind and target that don't
 * match throw ClassCastException, and only at click time. Kinds 0 to 4 each name one type, and
 * every other value falls to the order summary branch.
 */
package app.listeners

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.garvero.sequence.NextSequenceAdapter
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragment
import id.belvotra.xarisanv2.presentation.page.catalog.search.ProductSearchFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import app.util4.AppUtils
import id.belvotra.navigation.extension.navigateSafe

class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val r = target as AddedMemberFragment
                // Cleared before the explicit draft save and the navigation below, so any later
                // stop handling in the fragment reads false.
                r.shouldSaveDraftOnStop = false
                // The draft is saved only when both the registration and its uid are non-null,
                // while the navigation runs either way.
                r.sharedViewModel.groupRegistration?.uid?.let { uid ->
                    r.sharedViewModel.saveDraftGarvero(uid)
                }
                AppUtils.findNavController(r).navigateSafe(
                    ActionOnlyNavDirections(R.id.actionAddedMemberToGarveroGroup)
                )
            }
            1 -> {
                (target as WinnerAnnouncementFragment).shareWinnerAnnouncement()
            }
            2 -> {
                val r = target as NextSequenceAdapter
                r.actionDetailInstallment.invoke()
            }
            3 -> {
                val r = target as ProductSearchFragment
                r.activity?.onBackPressed()
            }
            4 -> {
                val r = target as ContactAddMemberFragment
                r.handleBackNavigation()
            }
            else -> {
                val r = target as OrderSummaryFragment
                r.startRegistration()
                // Records true for this confirm path, whereas OptionClickListener kind 4 records
                // false before dismissing the same dialog.
                r.trackCommitmentPopupClicked(true)
                r.confirmationDialog.dismissDialog()
            }
        }
    }
}
