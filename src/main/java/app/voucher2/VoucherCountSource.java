/*
 * Suspend-style fetch taking no arguments and completing with an ApiResult of VoucherCount.
 */
package app.voucher2;

import app.mapping.ApiResult;
import id.belvotra.voucher.domain.models.VoucherCount;

import kotlin.coroutines.Continuation;

public interface VoucherCountSource {

    Object fetchCount(Continuation<? super ApiResult<VoucherCount>> p0);
}
