/*
 * Handles clicks for several screens through a single listener, chosen by an integer code. Code 0
 * requests a review and then navigates from the registration-completed screen to the dashboard.
 * Code 1 advances a calendar pager, code 2 opens the sub-district picker, code 3 returns the
 * selected map location, and any other code toggles the payment onboarding sequence list. Each
 * branch casts instance to the type it expects, so a mismatched instance and code pair throws
 * ClassCastException when the view is clicked.
 */
package id.belvotra.xarisanv2.presentation.page.congratulation

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import id.belvotra.navigation.extension.navigateSafe
import app.binding7.CalendarSheetBinding
import id.belvotra.xarisanv2.presentation.page.dashboard.AutoAction
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapFragment
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment
import app.navigation3.ActionGroupRegistrationCompletedToGarveroDashboardFragment

class ActionClickListener(
    private val instance: Any,
    private val function: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (function) {
            0 -> {
                (instance as GroupRegistrationCompleted).let { fragment ->
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        fragment.showGooglePlayCoreReviewUseCase.show(fragment.requireActivity())
                    }

                    fragment.findNavController().navigateSafe(ActionGroupRegistrationCompletedToGarveroDashboardFragment(source = "", postId = "", autoAction = AutoAction.DO_NOTHING))
                }
            }
            1 -> {
                (instance as CalendarSheetBinding).calendarPager.let { calendarPager ->
                    val calendarItemCount = calendarPager.adapter?.count ?: 0
                    val targetItem = calendarPager.currentItem + 1
                    // With 12 pages and current page 11, the target 12 falls outside 0 until 12,
                    // so the pager stays on the last page.
                    if (targetItem in 0 until calendarItemCount) {
                        calendarPager.setCurrentItem(targetItem, true)
                    }
                }
            }
            2 -> {
                (instance as AddressMemberFragment).showSubDistrictPicker()
            }
            3 -> {
                (instance as MapFragment).returnSelectedLocation()
            }
            else -> {
                (instance as PaymentOnboardingFragment).toggleSequenceDetailList()
            }
        }
    }

}
