/*
 * Click handler that first dismisses the given alert dialog and then navigates from the onboarding
 * fragment along the argument-free action actionBackToAddedMemberFragment, through
 * navigateSafeWithActivity with the fragment's activity.
 */
package app.payment.onboarding

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.dialog.BelvotraAlertDialog as AppAlertDialog
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.navigation.extension.navigateSafeWithActivity
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment

class NavigateBackListener(
  private val action: AppAlertDialog,
  private val fragment: PaymentOnboardingFragment,
) : View.OnClickListener {
  override fun onClick(view: View) {
    // The dialog is closed before navigation starts, so it does not stay on screen over the
    // destination.
    action.dismissDialog()
    fragment.findNavController().navigateSafeWithActivity(
      activity = fragment.activity,
      navDirections = ActionOnlyNavDirections(R.id.actionBackToAddedMemberFragment),
    )
  }
}
