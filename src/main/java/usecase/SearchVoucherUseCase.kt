package usecase

import app.mapping.ApiResult
import id.belvotra.voucher.domain.models.Voucher

/**
 * Voucher lookup by service type and code; SearchVoucherUseCaseImpl is the app's implementation.
 * The search screen calls search(keyword, serviceType): an empty keyword lists every voucher.
 */
interface SearchVoucherUseCase {
    suspend fun searchSingleVoucher(serviceType: String, voucherCode: String): ApiResult<Voucher>

    suspend fun searchVouchers(serviceType: String, voucherCode: String): ApiResult<List<Voucher>>

    suspend fun search(keyword: String, serviceType: String): ApiResult<List<Voucher>> =
        searchVouchers(serviceType, keyword)
}
