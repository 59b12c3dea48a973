/*
 * Satisfies MissionDataSource by forwarding getMissionDetail, with the same two ids, to the
 * dependency's createBravomexRequest and returning its ApiResult unchanged.
 */
package mission2

import app.syvator.CreateBravomexRequestModel
import app.mapping.ApiResult
import app.data.ChatDependency

class DelegatingRepository(val repository: ChatDependency) : MissionDataSource {
    override suspend fun getMissionDetail(
        missionId: String,
        missionAssignmentId: String,
    ): ApiResult<CreateBravomexRequestModel> = repository.createBravomexRequest(
        missionId, missionAssignmentId
    )
}
