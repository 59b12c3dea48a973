/*
 * Declares the Retrofit endpoints for a user's monthly transaction summary and paged history.
 * userId fills the path, and the other arguments become query parameters.
 */
package app.transaction.api

import id.belvotra.pribetix.data.dto.TrxHistoryResponse
import id.belvotra.pribetix.data.dto.TrxResponse
import id.belvotra.pribetix.data.dto.TalleRenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TransactionApiService {

    /**
     * Because these calls return Response, non-2xx statuses come back for the caller to check
     * instead of throwing HttpException.
     */
    @GET("v1/transaction/{userId}/summary")
    suspend fun getTransactionSummary(
        @Path("userId") userId: String,
        @Query("month") month: Int,
        @Query("year") year: Int
    ): Response<TrxResponse<TalleRenResponse>>

    @GET("v1/transaction/{userId}/history")
    suspend fun getTransactionHistory(
        @Path("userId") userId: String,
        @Query("month") month: Int,
        @Query("year") year: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<TrxResponse<TrxHistoryResponse>>
}
