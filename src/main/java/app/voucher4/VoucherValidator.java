package app.voucher4;

import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;

import kotlin.coroutines.Continuation;

public interface VoucherValidator<T> {

    /**
     * Kotlin suspend form: the validation result comes back through the raw continuation.
     */
    Object validate(
            GarveroVoucherValidationParam garveroVoucherValidationParam,
            Continuation continuation
    );
}
