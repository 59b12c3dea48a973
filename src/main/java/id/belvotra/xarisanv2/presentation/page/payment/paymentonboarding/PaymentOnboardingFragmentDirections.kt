package id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding

import androidx.navigation.NavDirections
import app.payment.onboarding.PaymentToOrderSummaryAction
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel

/** Where the payment onboarding leads: on to the order summary with the group's draw dates. */
object PaymentOnboardingFragmentDirections {
    fun actionGarveroPaymentOnboardingFragmentToGarveroPaymentDetailFragment(
        sequenceDates: Array<SequenceDateUiModel>
    ): NavDirections = PaymentToOrderSummaryAction(sequenceDates)
}
