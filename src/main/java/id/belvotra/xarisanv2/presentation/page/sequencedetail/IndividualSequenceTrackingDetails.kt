package id.belvotra.xarisanv2.presentation.page.sequencedetail

import kotlinx.coroutines.flow.FlowCollector
import app.garvero.model.UiResult
import sequence.IndividualSequenceViewModel

class IndividualSequenceTrackingDetails(
    private val viewModel: IndividualSequenceViewModel,
    private val sequenceId: String,
    private val trackingNumber: String,
) {

    /**
     * Suspends until the tracking flow completes. Every emitted UiResult is passed to
     * viewModel.state.k in emission order.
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
            viewModel.state.k(value)
        }
    }
}
