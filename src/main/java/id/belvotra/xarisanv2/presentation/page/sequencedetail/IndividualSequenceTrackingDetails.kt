package id.belvotra.xarisanv2.presentation.page.sequencedetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.garvero.model.UiResult
import app.delivery.SequenceDetailViewModel as IndividualSequenceViewModel

/**
 * Loads the delivery tracking of one order item; each state of the request is posted to the view
 * model's state in turn.
 */
fun IndividualSequenceViewModel.getTrackingDetails(orderId: String, itemId: String) {
    viewModelScope.launch {
        IndividualSequenceTrackingDetails(this@getTrackingDetails, orderId, itemId).run()
    }
}

class IndividualSequenceTrackingDetails(
    private val viewModel: IndividualSequenceViewModel,
    private val sequenceId: String,
    private val trackingNumber: String,
) {

    /**
     * Suspends until the tracking flow completes. Every emitted UiResult is passed to
     * viewModel.state.postValue in emission order.
     */
    suspend fun run() {
        viewModel.useCase.getTrackingDetails(
            sequenceId = sequenceId,
            trackingNumber = trackingNumber,
        ).collect(TrackingDetailsCollector(viewModel))
    }

    private class TrackingDetailsCollector(private val viewModel: IndividualSequenceViewModel) :
        FlowCollector<UiResult> {
        override suspend fun emit(value: UiResult) {
            viewModel.state.postValue(value)
        }
    }
}
