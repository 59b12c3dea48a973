/*
 * Contract that the voucher component exposes to dependent graphs: shared data, the count
 * repository, the Retrofit and the voucher validator.
 */
package app.voucher.di;

import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;

import retrofit2.Retrofit;

import app.voucher2.VoucherCountSource;

import app.voucher.storage.VoucherSharedData;

import app.voucher4.VoucherValidator;

public interface VoucherComponentApi {

    VoucherSharedData getDataSource();

    VoucherCountSource getCountRepository();

    Retrofit getApiService();

    VoucherValidator<GarveroVoucherValidationParam> getValidator();
}
