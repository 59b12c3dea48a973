/*
 * Suspending transaction queries that each yield an ApiResult around a TrxResponse. One is keyed
 * by month and quarter; the other is a history query.
 */
package transaction;

import id.belvotra.pribetix.data.dto.TrxHistoryResponse;
import id.belvotra.pribetix.data.dto.TrxResponse;
import id.belvotra.pribetix.data.dto.TalleRenResponse;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface TrxService {
  Object getTalleRen(
      int month,
      int quarter,
      Continuation<? super ApiResult<TrxResponse<TalleRenResponse>>> cont);

  /**
   * All three int arguments are passed through as given; this signature sets no range or default
   * for them.
   */
  Object getTrxHistory(
      int type,
      int limitMonth,
      int limit,
      Continuation<? super ApiResult<TrxResponse<TrxHistoryResponse>>> cont);
}
