package app.mission3

import app.mapping.ApiResult
import app.mission2.MissionDetail

/** Fetches the user's running mission. */
interface FetchLatestTaskUseCase {
    suspend fun fetchLatestTask(): ApiResult<MissionDetail>
}
