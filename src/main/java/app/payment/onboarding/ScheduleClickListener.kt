/*
 * On click, logs a SequenceScheduleClicked event and then navigates to the sequence schedule
 * destination. It passes a Bundle that holds the fragment's sequence dates and this listener's
 * payment note, under the two keys that SequenceScheduleArgs.fromBundle requires.
 */
package app.payment.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment

class ScheduleClickListener(
  private val fragment: PaymentOnboardingFragment,
  private val paymentNote: String
) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.eventTracker.trackEvent(Event("SequenceScheduleClicked"))
    val controller = fragment.findNavController()
    val sequenceDates = fragment.sequenceDates
    val bundle = Bundle()
    bundle.putParcelableArray("sequenceDates", sequenceDates)
    bundle.putString("paymentNote", paymentNote)
    // Passing null NavOptions navigates with the destination's default options.
    controller.navigate(R.id.paymentOnboardingFragmentOpenSequenceScheduleBS, bundle, null)
  }
}
