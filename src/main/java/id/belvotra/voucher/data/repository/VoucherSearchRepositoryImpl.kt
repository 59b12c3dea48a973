package id.belvotra.voucher.data.repository

import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersResult
import id.belvotra.voucher.domain.models.Voucher
import java.util.Locale
import app.mapping.ApiResult
import app.mapping.Mapper
import app.voucher.VoucherSearchApi
import voucher2.VoucherListApi

class VoucherSearchRepositoryImpl(
    private val voucherService: VoucherSearchApi,
    private val mapperSearchVoucher: Mapper<ResponseVoucher<VouchersResult>, List<Voucher>>
) : VoucherListApi {
    override suspend fun getVouchers(keyword: String, category: String): ApiResult<List<Voucher>> =
        safeApiCallWithConverter(mapperSearchVoucher) {
            // A blank keyword, such as "" or "  ", is sent as null. Category is uppercased with
            // the root locale, so "food" becomes "FOOD".
            voucherService.searchVoucher(keyword.ifBlank { null }, category.uppercase(Locale.ROOT))
        }
}
