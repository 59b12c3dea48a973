/*
 * Handles clicks for six screens in one View.OnClickListener, with caseId choosing the branch and
 * the fragment cast to that screen's type. The branches save the added-member draft, go back from
 * the refund or dropship screens, and open the delivery date picker with an analytics event. They
 * also navigate from the order summary back to the added-member screen. Any other id goes from
 * payment onboarding to the order summary, carrying the sequence dates.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.payment.onboarding.PaymentToOrderSummaryAction
import app.binding7.GarveroDateSequenceBinding
import com.ixtefen.ruma.xarisanv2.R
import com.google.gson.Gson
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.presentation.page.arisandetailsequence.RefundDetailsFragment
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import id.belvotra.xarisanv2.presentation.page.deliverydatepicker.DeliveryDatePickerFragment
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment

class ViewBindingFragmentClickListener(val fragment: BaseViewBindingFragment<*>, val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val fragment = fragment as AddedMemberFragment

                // The dialog is closed and loading is shown before the save starts; the result is
                // handled by the success and failure actions passed in.
                fragment.dialog.dismissDialog()
                fragment.stateDialog.showLoading()
                // The registration uid is used when it is set; a missing registration or a blank
                // uid falls back to the navigation draftUid. For example, a null groupRegistration
                // gives "", which is blank, so draftUid is used.
                val uid = fragment.sharedViewModel.groupRegistration?.uid ?: ""
                fragment.sharedViewModel.saveDraft(if (uid.isBlank()) fragment.navArgs.draftUid else uid, fragment.saveDraftSuccessAction(), fragment.saveDraftFailureAction())
                return
            }
            1 -> {
                val fragment = fragment as RefundDetailsFragment
                fragment.activity?.onBackPressed()
                return
            }
            2 -> {
                val fragment = fragment as DeliveryDateFragment
                val deliveryDatePickerFragment = DeliveryDatePickerFragment()
                val bundle = Bundle()
                // The arguments carry the available dates as a Parcelable and the selected date as
                // a Gson JSON string under these two keys.
                bundle.putParcelable("AvailableDate", fragment.availableDates)
                bundle.putString("SelectedDate", Gson().toJson(fragment.selectedDate))
                deliveryDatePickerFragment.arguments = bundle
                deliveryDatePickerFragment.show(fragment.childFragmentManager, "DeliveryDatePickerFragment")

                // While the button still shows the select_date text, the click is tracked as a
                // first selection; any other text, or a missing context, logs the change event
                // instead. A null draftId is sent as an empty string.
                if ((fragment.binding as GarveroDateSequenceBinding).selectDateButton.text == fragment.context?.resources?.getString(R.string.select_date)
                ) fragment.belvotraEventAnalytics.trackEvent(
                    Event(
                        "GarveroFirstKocokanSelected",
                        mapOf("draft_id" to (fragment.sharedViewModel.draftId ?: ""))
                    )
                )
                else fragment.belvotraEventAnalytics.trackEvent(
                    Event(
                        "GarveroChangeFirstKocokanClicked",
                        mapOf("draft_id" to (fragment.sharedViewModel.draftId ?: ""))
                    )
                )
                return
            }
            3 -> {
                val fragment = fragment as DropshipAddressFragment
                fragment.activity?.onBackPressed()
                return
            }
            4 -> {
                val fragment = fragment as OrderSummaryFragment
                // navigateSafe gets a bare action id with no arguments to return to the
                // added-member screen.
                navigateSafe(
                    fragment.findNavController(),
                    ActionOnlyNavDirections(R.id.actionBackOrderSummaryFragmentToAddedMemberFragment)
                )
                return
            }
            else -> {
                val fragment = fragment as PaymentOnboardingFragment
                // The onboarding fragment's sequenceDates are handed to the order summary through
                // this action.
                val nextAction = PaymentToOrderSummaryAction(fragment.sequenceDates)
                navigateSafe(fragment.findNavController(), nextAction)
                return
            }
        }
    }
}
