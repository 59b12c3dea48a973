package id.belvotra.xarisanv2.data.repository.order

import id.belvotra.network.safeApiCallFlow
import id.belvotra.networkservice.dto.GarveroOrderParamDto
import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import orderrepository.ArisanOrderRepository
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
    ): Flow<ApiResult<Any>> {
        return safeApiCallFlow {
            garveroOrderService.createOrder(dto)
        }
    }

    /**
     * orderId and orderItemId are sent as the service's orderExternalId and itemExternalId.
     */
    override suspend fun getOrderItemTrackingHistory(
        orderId: String,
        orderItemId: String
    ): Flow<ApiResult<Any>> {
        return safeApiCallFlow {
            garveroOrderService.getItemTrackingStatus(
                orderExternalId = orderId,
                itemExternalId = orderItemId
            )
        }
    }
}
