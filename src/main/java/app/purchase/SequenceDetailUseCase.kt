package app.purchase

import kotlinx.coroutines.flow.Flow

// Fetches one order item's tracking history for the sequence detail screen.
interface SequenceDetailUseCase {
    fun getOrderItemTrackingHistory(orderId: String, itemId: String): Flow<Any?>
}
