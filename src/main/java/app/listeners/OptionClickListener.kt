/*
 * A third kind-indexed click router over fragments, an adapter and an accordion, with each branch
 * casting target to its own type. Values outside 0 to 5 go to the previous-member branch, which
 * navigates to contact add. Some targets are shared with the other routers, such as the order
 * summary confirmation dialog, whose other button ActionClickListener's default branch handles.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.util4.AppUtils
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.molecule.BelvotraAccordion
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import app.garvero.sequence.NextSequenceAdapter as PaymentSequenceAdapter
import id.belvotra.xarisanv2.presentation.page.arisandetailsequence.SequenceDetailFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker.LocationPickerFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import id.belvotra.xarisanv2.presentation.page.paymentinfo.fragments.GarveroPaymentInfoFragment
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberFragment
import id.belvotra.xarisanv2.utils.utility.AddContactNavSource

class OptionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val r = target as AddedMemberFragment
                r.activity?.onBackPressed()
            }
            1 -> {
                val r = target as PaymentSequenceAdapter
                r.actionDetailInstallment.invoke()
            }
            2 -> {
                val r = target as SequenceDetailFragment
                r.belvotraEventAnalytics.trackEvent(Event("GarveroGroupCancelConfirmationCheckAgainClicked"))
                r.cancellationConfirmationDialog.dismissDialog()
            }
            3 -> {
                val r = target as AddressMemberFragment
                // The current province id, if any, is passed as the picker's selected location,
                // and null becomes an empty string.
                val selectedLocationId = r.viewModel.provinceLocation.value?.id
                LocationPickerFragment()
                // Falls back to an empty title when the fragment has no context.
                val title = r.context?.getString(R.string.province) ?: ""
                val picker = LocationPickerFragment()
                val bundle = Bundle()
                bundle.putString("TITLE", title)
                bundle.putString("ID_PARENT_LOCATION", "2d52c209-19ab-4262-a333-ee48d91cfc75")
                bundle.putString("ID_SELECTED_LOCATION", selectedLocationId ?: "")
                picker.arguments = bundle
                // Request code 1 on the target fragment lets the picker return its result to r.
                // The sheet is shown through r's parent fragment manager under the tag
                // TAG_PROVINCE.
                picker.setTargetFragment(r, 1)
                picker.show(r.parentFragmentManager, "TAG_PROVINCE")
            }
            4 -> {
                val r = target as OrderSummaryFragment
                r.trackCommitmentPopupClicked(false)
                r.confirmationDialog.dismissDialog()
            }
            5 -> {
                (target as BelvotraAccordion).setState { copy(isExpanded = !isExpanded) }
            }
            else -> {
                val r = target as PreviousMemberFragment
                // Passes true when tempSelectedMembers is null or empty, and false otherwise.
                r.sharedViewModel.setContactSourceCleared(r.sharedViewModel.tempSelectedMembers.value.isNullOrEmpty())
                // The nav source is set before navigating to contact add.
                r.sharedViewModel.addContactNavSource = AddContactNavSource.PREVIOUS_MEMBER
                AppUtils.findNavController(r).navigateSafe(
                    ActionOnlyNavDirections(R.id.actionPreviousMemberToContactAdd)
                )
            }
        }
    }
}
