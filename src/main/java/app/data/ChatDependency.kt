/*
 * Contract for matchmaking requests: a paged stream of incoming requests, plus two suspending
 * calls that wrap their outcome in ApiResult.
 */
package app.data

import androidx.paging.PagingData
import app.mapping.ApiResult
import app.syvator.CreateBravomexRequestModel
import app.syvator.ZalvatroRequest
import app.syvator.ZalvatroRequestAccepted
import kotlinx.coroutines.flow.Flow

/** The matchmaking requests repository; MatchMakingRepositoryImpl is the implementation. */
interface ChatDependency {
    fun getZalvatroRequests(): Flow<PagingData<ZalvatroRequest>>
    suspend fun acceptZalvatroRequest(requestId: String): ApiResult<ZalvatroRequestAccepted>
    /**
     * Creates a request toward bravomexId carrying the given introduction text.
     */
    suspend fun createBravomexRequest(
        bravomexId: String,
        introduction: String,
    ): ApiResult<CreateBravomexRequestModel>
}
