package id.belvotra.xarisanv2.presentation.page.paymentsummary

import app.garvero.model.UiResult
import app.clipboard.Event2
import app.mapping.ApiResult
import app.garvero.payment.PaymentSummaryViewModel

internal suspend fun PaymentSummaryViewModel.fetchPaymentList() {
    // Returns early while the state is Loading, so a call does not start another fetch over one in
    // progress.
    if (paymentListState.value is ApiResult.Loading) return
    paymentListState.value = getPaymentListUseCase.execute()
}

internal suspend fun PaymentSummaryViewModel.createPaymentRequest(
    paymentMethodId: String
) {
    // Without a selected payment nothing is sent and the state is left unchanged.
    val selected = selectedPayment ?: return
    val state = paymentDetailState.value
    if (state?.content is UiResult.Idle) return

    // Idle marks a request in flight; set before the call so repeat calls return at the check
    // above.
    paymentDetailState.value = Event2(UiResult.Idle)

    val result = createPaymentUseCase.execute(
        token = pref.accessToken.orEmpty(),
        requestId = requestId,
        paymentMethodId = paymentMethodId,
        code = selected.code,
    )
    paymentDetailState.value = when (result) {
        is ApiResult.Failure -> Event2(
            UiResult.Failure(result.code, result.message, result.cause)
        )
        is ApiResult.Loading -> Event2(UiResult.Idle)
        is ApiResult.Success -> Event2(
            UiResult.Success.CreatePaymentResult(data = result.data, code = selected.code)
        )
    }
}
