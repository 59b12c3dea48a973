/*
 * A single View.OnClickListener that serves several screens. The int type picks a branch, and
 * target is cast to the class that branch needs. A mismatched pair of type and target therefore
 * throws ClassCastException at click time, not at construction.
 */
package app.garvero.sequence

import android.view.View
import app.binding7.CalendarSheetBinding
import id.belvotra.analytic.model.Event
import id.belvotra.ui.molecule.BelvotraAccordion
import id.belvotra.xarisanv2.presentation.page.arisandetailsequence.SequenceActionHolder
import id.belvotra.xarisanv2.presentation.page.arisandetailsequence.SequenceDetailFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment

// Shared click listener; [type] selects the action run on [target]
class PaymentInfoClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as SequenceActionHolder).action()
            1 -> {
                val fragment = target as SequenceDetailFragment
                // Records the confirm event first, then closes the dialog, then asks the view
                // model to cancel.
                fragment.belvotraEventAnalytics.trackEvent(Event("GarveroGroupCancelConfirmationConfirmClicked"))
                fragment.cancellationConfirmationDialog.dismiss()
                fragment.garveroDetailViewModel.cancelGarvero()
            }
            2 -> {
                val pager = (target as CalendarSheetBinding).calendarPager
                // Moves the calendar pager back one page with animation. On page 0 previous is −1,
                // so nothing moves. With no adapter the count is taken as 0, which also skips the
                // move.
                val previous = pager.currentItem - 1
                if (previous >= 0 && previous < (pager.adapter?.count ?: 0)) {
                    pager.setCurrentItem(previous, true)
                }
            }
            3 -> (target as AddressMemberFragment).onActionClicked()
            // Types 4 and 5 both go back through the host activity; if the fragment is detached,
            // activity is null and nothing happens.
            4 -> (target as OrderSummaryFragment).activity?.onBackPressed()
            5 -> (target as PaymentOnboardingFragment).activity?.onBackPressed()
            else -> (target as BelvotraAccordion).setState { copy(isExpanded = !isExpanded) }
        }
    }
}
