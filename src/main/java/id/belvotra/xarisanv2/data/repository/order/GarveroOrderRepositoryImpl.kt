package id.belvotra.xarisanv2.data.repository.order

import id.belvotra.network.safeApiCallFlow
import id.belvotra.networkservice.dto.GarveroOrderParamDto
import id.belvotra.networkservice.dto.GarveroOrderResponseDto
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import app.mapping.ApiResult
import orderdata.ArisanOrderRepository
import app.remote.api.GarveroOrderApi

class GarveroOrderRepositoryImpl(
    private val garveroOrderService: GarveroOrderApi
): ArisanOrderRepository {
    /**
     * Both calls go through safeApiCallFlow, so callers receive an Flow of ApiResult instead of the
     * raw service response.
     */
    override suspend fun createAndValidateOrder(
        dto: GarveroOrderParamDto
    ): Flow<ApiResult<GarveroOrderResponseDto>> {
        // safeApiCallFlow takes an untyped response, so the typed one is widened here and the flow
        // narrowed back.
        return safeApiCallFlow {
            garveroOrderService.createOrder(dto) as Response<Any>
        } as Flow<ApiResult<GarveroOrderResponseDto>>
    }

    /**
     * orderId and orderItemId are sent as the service's orderID and itemID.
     */
    override suspend fun getOrderItemTrackingHistory(
        orderId: String,
        orderItemId: String
    ): Flow<ApiResult<OrderItemTrackingHistoryDto>> {
        return safeApiCallFlow {
            garveroOrderService.getItemTrackingStatus(
                orderID = orderId,
                itemID = orderItemId
            ) as Response<Any>
        } as Flow<ApiResult<OrderItemTrackingHistoryDto>>
    }
}
