/*
 * Searches vouchers by code and service type. A null code drops that query parameter, and the
 * leading slash resolves from the base URL's host root.
 */
package app.voucher

import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VoucherSearchApi {

    @GET("/v1/voucher/search")
    suspend fun searchVoucher(
        @Query("code") voucherCode: String?,
        @Query("service_type") serviceType: String
    ): Response<ResponseVoucher<VouchersResult>>
}
