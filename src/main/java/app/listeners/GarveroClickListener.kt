/*
 * Holds one click handler used by several order and payment screens, an alert dialog and a list
 * row. Kind picks the branch, target must be the type cast there, and values from 9 upward go to
 * IndividualSequenceDetailFragment. Branches mostly forward to the target's own methods, its view
 * model or navigation, so the class keeps no state beyond its two fields.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.ixtefen.ruma.xarisanv2.R
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailFragment
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker.LocationPickerFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment
import id.belvotra.xarisanv2.presentation.page.sequencedetail.IndividualSequenceDetailFragment
import installment.ui.MemberInstallmentViewHolder
import app.navigation2.createIntentIfClassExists
import navutil.navControllerOf

class GarveroClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // AddedMemberFragment
                val fragment = target as AddedMemberFragment
                fragment.dialog?.dismiss()
                // Order matters here: the dialog is closed, then the voucher removed, and only
                // then is the order submitted.
                fragment.sharedViewModel.removeVoucher()
                fragment.sharedViewModel.submitOrder()
            }
            1 -> { // MemberInstallmentViewHolder
                val holder = target as MemberInstallmentViewHolder
                // The edit callback gets the row's position at click time; if no callback is set
                // the click does nothing.
                holder.onItemEdited?.invoke(holder.adapterPosition)
            }
            2 -> { // GarveroDetailFragment
                val fragment = target as GarveroDetailFragment
                fragment.activity?.onBackPressed()
            }
            3 -> { // DeliveryDateFragment
                val fragment = target as DeliveryDateFragment
                fragment.requestSequenceDates()
            }
            4 -> { // DropshipAddressFragment
                val fragment = target as DropshipAddressFragment
                val model = fragment.viewModel
                // The fragment's address use case is handed to the view model call as an argument.
                model.getMumAddress(fragment.getAllAddressesUseCase)
            }
            5 -> { // LocationPickerFragment
                val fragment = target as LocationPickerFragment
                fragment.expandBottomSheet()
            }
            6 -> { // OrderSummaryFragment
                val fragment = target as OrderSummaryFragment
                // Returns to the added member screen through a fixed navigation action id.
                navControllerOf(fragment).navigateSafe(
                    ActionOnlyNavDirections(R.id.actionBackOrderSummaryFragmentToAddedMemberFragment)
                )
            }
            7 -> { // PaymentOnboardingFragment
                val fragment = target as PaymentOnboardingFragment
                // The info sheet is shown under the tag MumPaymentDiscountInfoBS, and the click is
                // tracked along with its source.
                fragment.mumPaymentDiscountInfoBS.show(fragment.childFragmentManager, "MumPaymentDiscountInfoBS")
                fragment.eventTracker.trackEvent(
                    Event("GarveroMumRevenueInfoClicked", mapOf("source" to "garvero payment onboarding"))
                )
            }
            8 -> { // dialog shown by PaymentSummaryFragment
                val dialog = target as AppAlertDialog
                dialog.dismissDialog()
            }
            else -> { // IndividualSequenceDetailFragment
                val fragment = target as IndividualSequenceDetailFragment
                var intent: Intent? = null
                // The chat screen is looked up by class name in the navigation package; when the
                // lookup gives null, no intent is set and the click does nothing. Otherwise the
                // intent carries a journey slug extra and is started from the host activity, if
                // one is attached.
                val chatBotIntent = createIntentIfClassExists(
                    "id.belvotra.help.page.chatbot.ChatBotActivity",
                    MsaNavigation.packageName
                )
                if (chatBotIntent != null) {
                    chatBotIntent.putExtra("KEY_CHAT_JOURNEY_SLUG", "JourneySlugGarveroIndividualSequenceDetail")
                    intent = chatBotIntent
                }
                if (intent != null) {
                    fragment.activity?.startActivity(intent)
                }
            }
        }
    }
}
