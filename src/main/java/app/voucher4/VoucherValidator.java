package app.voucher4;

import app.mapping.ApiResult;
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.voucher.domain.models.Voucher;

import kotlin.coroutines.Continuation;

public interface VoucherValidator<T> {

    /**
     * Kotlin suspend form: the validation result comes back through the continuation.
     */
    Object validate(
            GarveroVoucherValidationParam garveroVoucherValidationParam,
            Continuation<? super ApiResult<Voucher>> continuation
    );
}
