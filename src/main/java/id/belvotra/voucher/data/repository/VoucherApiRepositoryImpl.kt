/*
 * Implements VoucherApi by calling the injected voucher service. Each response is wrapped in
 * safeApiCallWithConverter with its own mapper, so callers get an ApiResult holding a domain model
 * instead of a raw ResponseVoucher. Count and validation use separate mappers because their
 * response payloads differ.
 */
package id.belvotra.voucher.data.repository

import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.voucher.data.dto.ResponseVoucher
import id.belvotra.voucher.data.dto.VouchersCountResult
import id.belvotra.voucher.data.dto.VouchersItem
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam
import id.belvotra.voucher.domain.models.Voucher
import id.belvotra.voucher.domain.models.VoucherCount
import app.mapping.ApiResult
import app.mapping.Mapper
import app.voucher.VoucherApi as VoucherService
import voucher2.VoucherApi

class VoucherApiRepositoryImpl(
    private val voucherService: VoucherService,
    private val voucherValidationMapper: Mapper<ResponseVoucher<VouchersItem>, Voucher>,
    private val voucherCountMapper: Mapper<ResponseVoucher<VouchersCountResult>, VoucherCount>
) : VoucherApi {
    /**
     * Takes no input, and voucherCountMapper turns the count response into VoucherCount.
     */
    override suspend fun getVoucherCount(): ApiResult<VoucherCount> = safeApiCallWithConverter(
        voucherCountMapper
    ) { voucherService.getVoucherCount() }

    /**
     * The keyword is fixed to "garvero" for every call, so callers supply only the code and SKUs.
     */
    override suspend fun validateGarveroVoucher(param: GarveroVoucherValidationParam): ApiResult<Voucher> =
        safeApiCallWithConverter(voucherValidationMapper) {
            // The param object is passed unchanged as paymentParameter, so its voucher code and
            // SKUs reach the service as given.
            voucherService.validateVoucher(
                productPath = "garvero",
                paymentParameter = param
            )
        }
}
