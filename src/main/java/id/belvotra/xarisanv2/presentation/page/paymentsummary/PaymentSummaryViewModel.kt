/*
 * Extension functions on PaymentListViewModel that run payment calls in viewModelScope and write
 * the outcomes into its state holders. The two public calls only launch the suspend functions and
 * do not wait for them. Each suspend function returns early while its own call is still pending.
 */
package id.belvotra.xarisanv2.presentation.page.paymentsummary

import app.garvero.model.UiResult
import app.clipboard.Event
import app.mapping.ApiResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.garvero.payment.PaymentListViewModel as PaymentSummaryViewModel

/** Loads the payment methods into paymentListState. */
internal fun PaymentSummaryViewModel.getPaymentList() {
    viewModelScope.launch { fetchPaymentList() }
}

/** Asks for the payment of [sequenceId] with the selected method; the answer goes to paymentDetailState. */
internal fun PaymentSummaryViewModel.createPayment(sequenceId: String) {
    viewModelScope.launch { createPaymentRequest(sequenceId) }
}

internal suspend fun PaymentSummaryViewModel.fetchPaymentList() {
    // A Loading value marks a fetch in progress, so repeated calls return here.
    if (paymentListState.value is ApiResult.Loading) return
    paymentListState.value = ApiResult.Loading()
    paymentListState.value = getPaymentListUseCase.getPaymentMethods()
}

internal suspend fun PaymentSummaryViewModel.createPaymentRequest(
    paymentMethodId: String
) {
    // With no selected payment, nothing is sent.
    val selected = selectedPayment ?: return
    val state = paymentDetailState.value
    // Idle marks a request in progress. A null state, before any request, lets the call go
    // through.
    if (state?.content is UiResult.Idle) return

    paymentDetailState.value = Event(UiResult.Idle)

    // The id given to createPayment arrives here as paymentMethodId and is sent third, followed by
    // the selected payment's code.
    val result = createPaymentUseCase.createPayment(
        pref.getAccessToken().orEmpty(),
        requestId,
        paymentMethodId,
        selected.code,
    )
    // A Loading result is stored as Idle.
    paymentDetailState.value = when (result) {
        is ApiResult.Failure -> Event(
            UiResult.ErrorResult(result.throwable, result.responseCode, result.message)
        )
        is ApiResult.Loading -> Event(UiResult.Idle)
        is ApiResult.Success -> Event(
            UiResult.Success.CreatePaymentResult(payment = result.data, paymentMethodCode = selected.code)
        )
    }
}
