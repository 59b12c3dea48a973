/*
 * Retrofit service for voucher count and voucher validation. Both calls suspend and return the raw
 * Response, so callers check the HTTP status and body themselves.
 */
package app.voucher

import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersCountResult
import id.belvotra.voucher.data.dto.VouchersItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VoucherApi {

    @GET("v1/vouchers/count")
    suspend fun getVoucherCount(): Response<ResponseVoucher<VouchersCountResult>>

    /**
     * productPath fills the URL path segment, and the body is serialized by Retrofit's configured
     * converter.
     */
    @POST("v1/voucher/{productPath}/validate")
    suspend fun validateVoucher(
        @Path("productPath") productPath: String,
        @Body paymentParameter: Any
    ): Response<ResponseVoucher<VouchersItem>>
}
