/*
 * Use case that fetches a mission's detail by ID, passing the ID straight to the repository's
 * assignment lookup and returning its result unchanged.
 */
package app.mission3

import app.mapping.ApiResult
import app.mission2.MissionDetail
import missiondata.MissionRepository

class FetchMissionUseCaseImpl(private val repository: MissionRepository) : FetchMissionUseCase {
    override suspend fun fetchMission(missionId: String): ApiResult<MissionDetail> {
        return repository.getMissionAssignment(missionId)
    }

}
