package app.garvero.sequence

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.garvero.model.UiResult
import app.di.providers2.GarveroLiveDataRepository

/**
 * Initializes a new instance of the [RefundDetailsViewModel] class.
 * @param getRefundCardDetailUseCase The use case that fetches the refund card detail.
 */
class RefundDetailsViewModel(val getRefundCardDetailUseCase: GarveroLiveDataRepository) : ViewModel() {
    /**
     * This starts with no value, so observers receive nothing until a result is set.
     */
    var state =
        MediatorLiveData<UiResult>()
    /**
     * This stays an empty string until it is assigned.
     */
    var trackingId: String = ""
}
