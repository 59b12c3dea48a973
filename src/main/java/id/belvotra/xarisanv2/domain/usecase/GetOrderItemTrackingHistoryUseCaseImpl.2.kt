package id.belvotra.xarisanv2.domain.usecase

import kotlinx.coroutines.flow.Flow
import order.GarveroOrderRepository
import app.purchase.SequenceDetailUseCase

class GetOrderItemTrackingHistoryUseCaseImpl(
    private val garveroOrderRepository: GarveroOrderRepository,
) : SequenceDetailUseCase {
    override fun getOrderItemTrackingHistory(orderId: String, itemId: String): Flow<Any?> {
        return trackingHistoryFlow(orderId, itemId)
    }

    /**
     * Entries are upper case with no separators, so a case-sensitive equality check needs exactly
     * this spelling.
     */
    object TrackingStatuses {
        val failureStatuses = arrayOf(
            "SHIPMENTCANCELLED",
            "ORDERITEMCANCELREQUESTED",
            "ORDERITEMPARTIALLYFULFILLED",
            "ORDERITEMFULFILLMENTFAILED",
            "SHIPMENTFAILED"
        )
    }

}
