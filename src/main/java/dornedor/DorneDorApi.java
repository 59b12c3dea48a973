/*
 * Coroutine-style API taking Kotlin Continuations: one method fetches a month's DorneDor data for
 * a query, the other a paged balance mutation list for a query, page and size. Each returns Object
 * and wraps its result in ApiResult.
 */
package dornedor;

import app.balance.BelvotraBalanceMutationUiModel;
import id.belvotra.mapanbalance.model.dto.DorneDorDto;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface DorneDorApi {

    Object getMonthDorneDor(String query, Continuation<? super ApiResult<DorneDorDto>> continuation);

    Object getBelvotraBalanceMutation(String query, int page, int size, Continuation<? super ApiResult<BelvotraBalanceMutationUiModel>> continuation);

}
