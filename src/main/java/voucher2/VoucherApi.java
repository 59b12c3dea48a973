package voucher2;

import app.mapping.ApiResult;

import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.voucher.domain.models.VoucherCount;

import kotlin.coroutines.Continuation;

public interface VoucherApi {
    Object getVoucherCount(Continuation<? super ApiResult<VoucherCount>> continuation);

    /**
     * The Continuation is raw, so unlike getVoucherCount no result type is declared here.
     */
    Object validateGarveroVoucher(GarveroVoucherValidationParam garveroVoucherValidationParam, Continuation continuation);
}
