/*
 * Holds the state of a payment list screen: the chosen payment method, a request id, and LiveData
 * for payment detail results and for the payment list.
 */
package app.garvero.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.garvero.model.UiResult
import app.clipboard.Event
import payment.PaymentListItem
import payment.PaymentMethodInfo
import app.prefs.PreferenceStore
import app.mapping.ApiResult
import app.payment.CreatePaymentUseCase
import app.payment.GetPaymentListUseCase
import java.util.UUID

class PaymentListViewModel(val pref: PreferenceStore, val createPaymentUseCase: CreatePaymentUseCase, val getPaymentListUseCase: GetPaymentListUseCase) : ViewModel() {

    var selectedPayment: PaymentMethodInfo? = null

    /**
     * A fresh UUID per view model, so it stays the same across configuration changes that keep
     * this view model.
     */
    val requestId = UUID.randomUUID().toString()

    val paymentDetailState: MutableLiveData<Event<UiResult>> = MutableLiveData<Event<UiResult>>()
    val paymentListState: MutableLiveData<ApiResult<List<PaymentListItem>>> = MutableLiveData<ApiResult<List<PaymentListItem>>>()
}
