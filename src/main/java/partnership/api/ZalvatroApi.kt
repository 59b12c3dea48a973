/*
 * Declares two suspend GET calls for partnership data. Both return the raw Response, so callers
 * must check the status before reading the body.
 */
package partnership.api

import id.belvotra.referral.data.dto.ZalvatroResult
import id.belvotra.referral.data.dto.ZalvatroStatisticResponse
import id.belvotra.referral.data.dto.Result
import id.belvotra.referral.data.dto.ResultSingle
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the partnership zalvatro screens, both keyed by the user id in the path.
 */
interface ZalvatroApi {
    /**
     * When filter is null, Retrofit leaves out that query parameter. page and per_page are always
     * sent.
     */
    @GET("v1/partnership/{userID}/zalvatro/summary")
    suspend fun getZalvatroSummary(
        @Path("userID") userId: String,
        @Query("filter") filter: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<Result<ZalvatroResult>>

    /**
     * Takes no paging or filter and wraps a single statistic object in ResultSingle.
     */
    @GET("v1/partnership/{userID}/zalvatro/statistic")
    suspend fun getZalvatroStatistic(
        @Path("userID") userId: String
    ): Response<ResultSingle<ZalvatroStatisticResponse>>
}
