/*
 * Supplies the voucher count by delegating to VoucherApi.getVoucherCount and returning its
 * ApiResult unchanged.
 */
package app.voucher2

import app.mapping.ApiResult
import id.belvotra.voucher.domain.models.VoucherCount
import voucher2.VoucherApi

class VoucherCountRepositoryImpl(
    private val voucherApiRepository: VoucherApi
): VoucherCountSource {

    override suspend fun fetchCount(): ApiResult<VoucherCount> {
        return voucherApiRepository.getVoucherCount()
    }

}
