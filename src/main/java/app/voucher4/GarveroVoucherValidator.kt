package app.voucher4

import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam
import voucher2.VoucherApi

class GarveroVoucherValidator(
        private val voucherApiRepository: VoucherApi
) : VoucherValidator<GarveroVoucherValidationParam> {
    /**
     * Does no local checks; the result comes straight from validateGarveroVoucher.
     */
    override suspend fun validate(param: GarveroVoucherValidationParam) =
            voucherApiRepository.validateGarveroVoucher(param)
}
