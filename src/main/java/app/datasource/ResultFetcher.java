/*
 * Fetches a balance mutation UI model wrapped in ApiResult, as a suspend call seen from Java.
 */
package app.datasource;

import app.balance.BelvotraBalanceMutationUiModel;
import app.mapping.ApiResult;

import kotlin.coroutines.Continuation;

public interface ResultFetcher {
    Object fetch(Continuation<? super ApiResult<BelvotraBalanceMutationUiModel>> continuation);
}
