package app.purchase

import app.garvero.model.UiResult
import kotlinx.coroutines.flow.Flow

// Fetches one order item's tracking history for the sequence detail screen.
interface SequenceDetailUseCase {
    fun getTrackingDetails(sequenceId: String, trackingNumber: String): Flow<UiResult>
}
