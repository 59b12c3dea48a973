package mission2

import app.mapping.ApiResult
import app.syvator.CreateBravomexRequestModel

/** Sends a bravomex request; DelegatingRepository forwards it to the requests repository. */
interface MissionDataSource {
    suspend fun getMissionDetail(
        missionId: String,
        missionAssignmentId: String,
    ): ApiResult<CreateBravomexRequestModel>
}
