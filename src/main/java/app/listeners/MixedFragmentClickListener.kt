/*
 * Handles clicks for payment status rows, contact search, dialogs and several order screens
 * through one listener. Kind chooses the branch and target must be the type cast there, with kinds
 * from 7 upward treated as IndividualSequenceDetailFragment. Most branches act on the target
 * directly; kind 6 alone builds a new activity stack from navigation intents.
 */
package app.listeners

import garvero.dialog.GarveroAlertDialog
import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.ContactListBinding
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import id.belvotra.xarisanv2.presentation.page.paymentresult.PaymentResultFragment
import id.belvotra.xarisanv2.presentation.page.sequencedetail.IndividualSequenceDetailFragment
import navutil.navControllerOf
import app.garvero.sequence.PaymentStatusAdapter
import app.garvero.sequence.PaymentStatusAdapter.PaymentStatusViewHolder
import androidx.core.app.TaskStackBuilder

class MixedFragmentClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // AddedMemberFragment
                val fragment = target as AddedMemberFragment
                fragment.dialog.dismiss()
            }
            1 -> { // PaymentStatusViewHolder
                val holder = target as PaymentStatusViewHolder
                (holder.bindingAdapter as PaymentStatusAdapter).run { sequence?.let(onPayClick) }
            }
            2 -> { // ContactAddMemberFragment
                val fragment = target as ContactAddMemberFragment
                val model = fragment.contactViewModel
                // Both the view model query and the visible search text are cleared, so the two
                // stay in step.
                model.searchQuery.value = ""
                (fragment.binding as ContactListBinding).searchField.text.clear()
            }
            3 -> { // DeliveryDateFragment
                val fragment = target as DeliveryDateFragment
                fragment.activity?.onBackPressed()
            }
            4 -> { // GarveroAlertDialog
                val dialog = target as GarveroAlertDialog
                // The cancel callback gets the clicked view before the dialog is dismissed.
                dialog.listener?.onCancelClick(v!!)
                dialog.dismiss()
            }
            5 -> { // OrderSummaryFragment
                val fragment = target as OrderSummaryFragment
                navControllerOf(fragment).navigateSafe(
                    ActionOnlyNavDirections(R.id.actionBackOrderSummaryFragmentToAddedMemberFragment)
                )
            }
            6 -> { // PaymentResultFragment
                val fragment = target as PaymentResultFragment
                val activity = fragment.activity
                // Nothing happens when the fragment is no longer attached to an activity.
                if (activity != null) {
                    val groupId = fragment.queryResult.groupId
                    // Rebuild the task stack so that it ends at the group page
                    val intents = ArrayList<Intent>()
                    // Each intent is added only when the navigation call returns one, in the order
                    // home, main, group. The group page is then the top activity, and Back walks
                    // through main and then home. For example, if the main intent is null, the
                    // stack is home then group.
                    MsaNavigation.createHomeIntent()?.let { intents.add(it) }
                    MsaNavigation.createGarveroMainIntent()?.let { intents.add(it) }
                    MsaNavigation.createGarveroGroupIntent(groupId)?.let { intents.add(it) }
                    val stackBuilder = TaskStackBuilder.create(activity)
                    for (intent in intents) {
                        stackBuilder.addNextIntent(intent)
                    }
                    stackBuilder.startActivities()
                }
            }
            else -> { // IndividualSequenceDetailFragment
                val fragment = target as IndividualSequenceDetailFragment
                fragment.activity?.onBackPressed()
            }
        }
    }
}
