package voucher2;

import app.mapping.ApiResult;

import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.voucher.domain.models.Voucher;
import id.belvotra.voucher.domain.models.VoucherCount;

import kotlin.coroutines.Continuation;

public interface VoucherApi {
    Object getVoucherCount(Continuation<? super ApiResult<VoucherCount>> continuation);

    /**
     * Validates the voucher code against the group's SKUs; the result carries the voucher.
     */
    Object validateGarveroVoucher(GarveroVoucherValidationParam garveroVoucherValidationParam, Continuation<? super ApiResult<Voucher>> continuation);
}
