/*
 * Dispatches clicks for dashboard, delivery date, address and payment screens from one listener.
 * Kind chooses the branch and target must be the type cast in that branch; every kind from 7
 * upward is handled as PaymentSummaryFragment. Most branches only forward to a callback or a
 * method on the target, while kinds 3 and 4 first check view model state and act only when it
 * allows.
 */
package app.listeners

import android.view.View
import androidx.core.os.bundleOf as createArguments
import app.melvavel.dashboard.GarveroTypeSelectionListener
import app.garvero.model.UiResult
import app.deliverydate.DeliveryDateToPaymentOnboardingArgs
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment
import id.belvotra.xarisanv2.presentation.page.dashboard.bottomsheets.ChooseGarveroPeriodBS
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressFragment
import id.belvotra.xarisanv2.presentation.page.individualPaymentDetails.IndividualPaymentFragment
import id.belvotra.xarisanv2.presentation.page.paymentsummary.PaymentSummaryFragment
import installment.ui.MemberInstallmentViewHolder
import navutil.navControllerOf
import app.garvero.promotionsheet.PromotionLimitSheet

class DashboardClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // AddedMemberFragment
                val fragment = target as AddedMemberFragment
                fragment.dialog?.dismiss()
            }
            1 -> { // MemberInstallmentViewHolder
                val holder = target as MemberInstallmentViewHolder
                // adapterPosition is read at click time, so it reflects the row's current place
                // and is RecyclerView.NO_POSITION, -1, when the row has none; a null onItemRemoved
                // makes the click a no-op.
                holder.onItemRemoved?.invoke(holder.adapterPosition)
            }
            2 -> { // PromotionLimitSheet
                val sheet = target as PromotionLimitSheet
                // The sheet is dismissed before the callback runs, and with no callback set the
                // click only closes it.
                sheet.dismiss()
                sheet.onPromotionClick?.invoke()
            }
            3 -> { // GarveroDashboardFragment
                val fragment = target as GarveroDashboardFragment
                // When the draft limit is not reached, the period chooser sheet gets the subtitle
                // and a copy of the current types, with a missing types value becoming an empty
                // list; otherwise the limit dialog is shown, if present, and the event is tracked.
                if (!fragment.viewModel.melleNexUseCase.isDraftLimitReached()) {
                    val subtitleText = fragment.viewModel.memberCountSubtitle
                    val garveroTypes = fragment.viewModel.garveroTypes.value ?: emptyList()
                    val bs = ChooseGarveroPeriodBS()
                    bs.arguments = createArguments(
                        "ARGS_SUBTITLE_TEXT" to subtitleText,
                        "ARGS_GARVERO_TYPES" to ArrayList(garveroTypes)
                    )
                    bs.listener = GarveroTypeSelectionListener(fragment)
                    // Shown through the child fragment manager, so the sheet is tied to the
                    // dashboard fragment.
                    bs.show(fragment.childFragmentManager, "BS_GARVERO_PERIOD")
                } else {
                    fragment.draftLimitExceededDialog.value?.showDialog()
                    fragment.belvotraEventAnalytics.trackEvent(Event("MelleNexLimitExceeded"))
                }
            }
            4 -> { // DeliveryDateFragment
                val fragment = target as DeliveryDateFragment
                val state = fragment.viewModel.sequenceDates.value
                // Navigation happens only once sequence dates have loaded as a SequenceDateResult;
                // a result with three date models passes an array of three, while any other state
                // makes the click do nothing.
                if (state is UiResult.Success.SequenceDateResult) {
                    val models = state.dateUiModels.toTypedArray()
                    navControllerOf(fragment).navigateSafe(DeliveryDateToPaymentOnboardingArgs(models))
                }
            }
            5 -> { // DropshipAddressFragment
                val fragment = target as DropshipAddressFragment
                fragment.selectMember()
            }
            6 -> { // IndividualPaymentFragment
                val fragment = target as IndividualPaymentFragment
                fragment.activity?.onBackPressed()
            }
            else -> { // PaymentSummaryFragment
                val fragment = target as PaymentSummaryFragment
                fragment.activity?.onBackPressed()
            }
        }
    }
}
