package app.mission3

import app.mapping.ApiResult
import app.mission2.MissionDetail

/** Fetches one mission assignment by its id. */
interface FetchMissionUseCase {
    suspend fun fetchMission(missionId: String): ApiResult<MissionDetail>
}
