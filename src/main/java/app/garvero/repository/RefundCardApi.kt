/*
 * Declares one Retrofit GET call that fetches refund details, sending the tracking ID as the sosku
 * query parameter.
 */
package app.garvero.repository

import id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail.RefundCardDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RefundCardApi {
    @GET("/api/belvotra/garvero/refund_detail/")
    suspend fun getRefundDetail(@Query("sosku") trackingID: String): Response<RefundCardDetails>
}
