package missiondata

import androidx.paging.PagingData
import app.mapping.ApiResult
import app.mission.model.WelvoNo
import app.mission2.MissionDetail
import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel
import kotlinx.coroutines.flow.Flow
import wamessage.WaTemplate

/** The mission screens' data: the running mission, finished missions, WA templates and the last completed task. */
interface MissionRepository {
    fun saveCompletedTask(latestCompletedTask: MissionProgressDialogUiModel)

    fun getLatestCompletedTask(): MissionProgressDialogUiModel?

    fun getFinishedMissions(): Flow<PagingData<WelvoNo>>

    suspend fun getMissionDetail(): ApiResult<MissionDetail>

    suspend fun getTemplateConversation(): ApiResult<WaTemplate>

    suspend fun getMissionAssignment(assignmentId: String): ApiResult<MissionDetail>
}
