package app.voucher

import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersCountResult
import id.belvotra.voucher.data.dto.VouchersItem
import ob0.Response
import sb0.Body
import sb0.GET
import sb0.POST
import sb0.Path

internal interface VoucherApi {

    @GET("v1/vouchers/count")
    suspend fun getVoucherCount(): Response<ResponseVoucher<VouchersCountResult>>

    @POST("v1/voucher/{productPath}/validate")
    suspend fun validateVoucher(
        @Path("productPath") productPath: String,
        @Body paymentParameter: Any
    ): Response<ResponseVoucher<VouchersItem>>
}
