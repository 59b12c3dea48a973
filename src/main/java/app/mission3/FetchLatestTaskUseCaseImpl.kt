/*
 * Use case that fetches the latest task as a mission detail result, returning the mission
 * repository's result without any further mapping.
 */
package app.mission3

import app.mapping.ApiResult
import app.mission2.MissionDetail
import missiondata.MissionRepository

class FetchLatestTaskUseCaseImpl(
    private val repository: MissionRepository,
    private val completedTaskUseCase: LatestTaskRepository
) : FetchLatestTaskUseCase {
    override suspend fun fetchLatestTask(): ApiResult<MissionDetail> {
        return repository.getMissionDetail()
    }
}
