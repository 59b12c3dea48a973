package app.voucher

import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersResult
import ob0.Response
import sb0.GET
import sb0.Query

internal interface VoucherSearchApi {

    @GET("/v1/voucher/search")
    suspend fun searchVoucher(
        @Query("code") voucherCode: String,
        @Query("service_type") serviceType: String
    ): Response<ResponseVoucher<VouchersResult>>
}
