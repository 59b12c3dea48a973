/*
 * Suspending, argument-free fetch of a TotalGarveroPossibleIncome wrapped in app.result.ApiResult
 * rather than app.mapping.ApiResult.
 */
package app.di.providers2;

import app.garvero.income.TotalGarveroPossibleIncome;
import app.result.ApiResult;

import kotlin.coroutines.Continuation;

public interface ReportRepository {
    Object fetchReports(Continuation<? super ApiResult<TotalGarveroPossibleIncome>> continuation);
}
