/*
 * Loads a draft calculation for a set of order ids and exposes it through calculationState. Each
 * request sets Loading and then replaces it with the result of a retried use case call.
 */
package id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garvero.DraftRkaUiModel
import id.belvotra.network.utils.retryIO
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.di.providers2.OrderQuery as GetDraftRkaCalculationUseCase

class PaymentOnboardingViewModel constructor(
    private val getDraftRkaCalculationUseCase: GetDraftRkaCalculationUseCase,
) : ViewModel() {

    val calculationState: MutableLiveData<ApiResult<DraftRkaUiModel>> = MutableLiveData()

    fun getDraftRkaCalculation(transaction: String?, orderIds: List<String>) {
        // While a request is still Loading, further calls are ignored, so repeated calls do not
        // start parallel queries.
        if (calculationState.value is ApiResult.Loading) return
        viewModelScope.launch {
            calculationState.value = ApiResult.Loading()
            // Retries go through retryIO with up to 3 times, a 500 ms starting delay, factor 2 and
            // a 2000 ms cap; the value it returns replaces Loading.
            calculationState.value = retryIO(
                times = 3,
                initialDelay = 500L,
                maxDelay = 2000L,
                factor = 2.0
            ) {
                getDraftRkaCalculationUseCase.queryOrders(orderIds, transaction)
            }
        }
    }

}
