package app.voucher.di;

import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;

import ob0.z_2;

import app.voucher2.VoucherCountSource;

import app.voucher.storage.VoucherSharedData;

import app.voucher4.VoucherValidator;

/**
 * VoucherRepositoryImpl reads through this interface; VoucherComponent implements it from its
 * provider fields.
 */
public interface VoucherComponentApi {

    VoucherSharedData getDataSource();

    VoucherCountSource getCountRepository();

    z_2 getApiService();

    VoucherValidator<GarveroVoucherValidationParam> getValidator();
}
