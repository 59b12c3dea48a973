/*
 * Contract for a voucher subgraph. It passes through shared data and the validator, and hands out
 * repository and validator holder objects.
 */
package app.voucher.di;

import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;

import app.voucher.storage.VoucherSharedData;

import app.voucher4.VoucherValidator;

public interface VoucherRepository {

    VoucherSharedData getDataSource();

    VoucherValidator<GarveroVoucherValidationParam> getValidator();

    VoucherRepositoryHolder getRepositoryHolder();

    VoucherValidatorHolder getValidatorHolder();
}
