/*
 * Declares two suspend Retrofit order calls: creating an order from a body DTO and reading one
 * item's tracking status by order and item id, both as raw Response objects.
 */
package app.remote.api

import id.belvotra.networkservice.dto.GarveroOrderParamDto
import id.belvotra.networkservice.dto.GarveroOrderResponseDto
import id.belvotra.networkservice.dto.OrderItemTrackingHistoryDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface GarveroOrderApi {

    /**
     * The static Accept header is added to this call only.
     */
    @Headers("Accept: application/json")
    @POST("v1/order")
    suspend fun createOrder(@Body param: GarveroOrderParamDto): Response<GarveroOrderResponseDto>

    @GET("v1/order/{orderID}/item/{itemID}/status")
    suspend fun getItemTrackingStatus(
        @Path(value = "orderID", encoded = true) orderID: String,
        @Path(value = "itemID", encoded = true) itemID: String
    ): Response<OrderItemTrackingHistoryDto>
}
