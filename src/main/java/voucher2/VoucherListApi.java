/*
 * One suspend call that fetches vouchers by query and filter and completes with an ApiResult
 * holding a list of Voucher.
 */
package voucher2;

import app.mapping.ApiResult;

import id.belvotra.voucher.domain.models.Voucher;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface VoucherListApi {

    Object getVouchers(String query, String filter, Continuation<? super ApiResult<? extends List<Voucher>>> continuation);
}
