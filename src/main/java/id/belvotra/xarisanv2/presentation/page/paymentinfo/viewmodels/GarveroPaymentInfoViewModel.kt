/*
 * Loads payment info and cancels payments on viewModelScope, and reports each request's progress
 * and outcome through LiveData. Each method sets its state to Loading before calling its
 * repository, then replaces it with the returned result. A second call made while that state is
 * still Loading returns without starting another request. The two states have separate guards, so
 * a fetch and a cancel can run at the same time.
 */
package id.belvotra.xarisanv2.presentation.page.paymentinfo.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel
import kotlinx.coroutines.launch
import app.garvero.cancel.CancelGarveroPaymentUiModel
import app.mapping.ApiResult
import app.di.providers2.PayloadRepository
import app.di.providers2.PaymentInfoRepository

class PaymentInfoViewModel(
    private val getGarveroPaymentInfoUseCase: PaymentInfoRepository,
    private val cancelVirtualAccountGarveroPaymentUseCase: PayloadRepository,
) : ViewModel() {

    private val _paymentInfoState = MutableLiveData<ApiResult<GarveroPaymentInfoUiModel>>()
    val paymentInfoState: MutableLiveData<ApiResult<GarveroPaymentInfoUiModel>> = _paymentInfoState

    private val _cancelPaymentState =
        MutableLiveData<ApiResult<CancelGarveroPaymentUiModel>>()
    val cancelPaymentStateLive: MutableLiveData<ApiResult<CancelGarveroPaymentUiModel>> =
        _cancelPaymentState

    fun cancelPayment(garveroGroupSequenceId: String) {
        viewModelScope.launch {
            // A request is already running
            if (_cancelPaymentState.value is ApiResult.Loading) {
                return@launch
            }

            // Loading is set before the suspending call, so a repeated cancel launched while this
            // one waits sees it and stops at the guard above.
            _cancelPaymentState.value = ApiResult.Loading()

            val result =
                cancelVirtualAccountGarveroPaymentUseCase.fetchPayload(garveroGroupSequenceId)
            _cancelPaymentState.value = result
        }
    }

    fun getGarveroPaymentInfo(garveroGroupSequenceId: String) {
        viewModelScope.launch {
            // A request is already running
            if (_paymentInfoState.value is ApiResult.Loading) {
                return@launch
            }

            _paymentInfoState.value = ApiResult.Loading()

            val result = getGarveroPaymentInfoUseCase.fetchPaymentInfo(garveroGroupSequenceId)
            _paymentInfoState.value = result
        }
    }
}
