/*
 * Fetches the floating nudge button from the API, maps it from its DTO, and mirrors the outcome
 * into a shared session store so that later reads need no network call. fetchStatus writes the
 * store, getState reads it back, and sync posts a count increment without touching the store.
 */
package id.belvotra.matchmaking_api.data.repository

import id.belvotra.matchmaking_api.data.dto.NudgeFloatingButtonDto
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import app.mapping.ApiResult
import app.mapping.Mapper
import app.matchmaking2.MatchmakingSessionStore
import nudge.NudgeApi
import nudge2.NudgeFloatingButton
import retrofit2.Response
import sync.SyncService

internal class MatchmakingNudgesRepositoryImpl(
    private val matchMakingApiService: NudgeApi,
    private val nudgeFloatingButtonMapper: Mapper<NudgeFloatingButtonDto, NudgeFloatingButton>,
    private val sharedData : MatchmakingSessionStore
) : SyncService {

    override suspend fun fetchStatus(): ApiResult<NudgeFloatingButton> {
        return safeApiCallWithConverter(nudgeFloatingButtonMapper) {
            // The response is cast to the DTO type so that the mapper can convert its body into
            // the domain button.
            matchMakingApiService.fetchFloatingButton() as Response<NudgeFloatingButtonDto>
        }.also { result ->
            when (result) {
                is ApiResult.Success -> {
                    // Only Success and Failure write the store; any other ApiResult case leaves
                    // the previous value in place.
                    sharedData.setState(result.data)
                }

                is ApiResult.Failure -> {
                    // Store an empty button so stale data is not shown after a failed request
                    sharedData.setState(NudgeFloatingButton("", ""))
                }

                else -> Unit
            }
        }
    }

    /**
     * Any exception thrown by the store is returned as a Failure instead of propagating to the
     * caller.
     */
    override fun getState(): ApiResult<NudgeFloatingButton> = try {
        ApiResult.Success(sharedData.getState())
    } catch (e: Exception) {
        ApiResult.Failure(e, message = "Failure to get saved floating button")
    }

    /**
     * The response body is discarded; callers learn only whether the increment call succeeded.
     */
    override suspend fun sync(): ApiResult<Unit> {
        return safeApiCall {
            matchMakingApiService.incrementFloatingButtonCount()
        }
    }
}
