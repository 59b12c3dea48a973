/*
 * Declares transaction-history calls in suspend form, each completing with an ApiResult: a page of
 * history items selected by page, page size and an int status, an overall summary, and a summary
 * for one month and year.
 */
package app.pribetix;

import id.belvotra.pribetix.data.dto.TrxResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;
import app.talleren.TransactionHistoryItem;
import app.talleren.TalleRenModel;

public interface PribeTixApi {
    Object getTransactions(
            int page,
            int pageSize,
            int status,
            Continuation<? super ApiResult<TrxResponse<List<TransactionHistoryItem>>>> $completion
    );
    Object getSummary(Continuation<? super ApiResult<TalleRenModel>> $completion);
    Object getSummaryByPeriod(
            int month,
            int year,
            Continuation<? super ApiResult<TalleRenModel>> $completion
    );
}
