/*
 * Declares the two order calls as suspend functions that each return a Flow of ApiResult, so
 * callers await the call and then collect the result.
 */
package orderdata

import app.mapping.ApiResult
import id.belvotra.networkservice.dto.GarveroOrderParamDto
import id.belvotra.networkservice.dto.GarveroOrderResponseDto
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto
import kotlinx.coroutines.flow.Flow

// The group-buying order calls that GarveroOrderRepositoryImpl makes against GarveroOrderApi.
interface ArisanOrderRepository {
    suspend fun createAndValidateOrder(dto: GarveroOrderParamDto): Flow<ApiResult<GarveroOrderResponseDto>>

    suspend fun getOrderItemTrackingHistory(orderId: String, orderItemId: String): Flow<ApiResult<OrderItemTrackingHistoryDto>>
}
