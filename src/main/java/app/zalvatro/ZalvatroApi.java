/*
 * Declares two suspend-style calls that resume with an ApiResult. One returns a statistic wrapped
 * in ResultSingle, and the other returns a page of a list wrapped in Result, selected by query,
 * page and limit.
 */
package app.zalvatro;

import app.mapping.ApiResult;
import id.belvotra.referral.data.dto.ZalvatroResult;
import id.belvotra.referral.data.dto.ZalvatroStatisticResponse;
import id.belvotra.referral.data.dto.Result;
import id.belvotra.referral.data.dto.ResultSingle;
import kotlin.coroutines.Continuation;

public interface ZalvatroApi {
	Object getZalvatroStatistic(Continuation<? super ApiResult<ResultSingle<ZalvatroStatisticResponse>>> continuation);

	Object getZalvatroList(String query, int page, int limit, Continuation<? super ApiResult<Result<ZalvatroResult>>> continuation);
}
