/*
 * Implements the mission repository on top of a remote service and a preference store.
 * Completed-task progress is written to preferences and read back from them. Finished missions are
 * exposed as a paging flow, and a new FinishedMissionsDataSource is built each time the pager asks
 * for a source. The detail, conversation-template and assignment calls each go through
 * safeApiCallWithConverter with the matching mapper, so callers receive an ApiResult of the domain
 * model rather than the raw response.
 */
package id.belvotra.xmission.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.mission.model.WelvoNo
import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.xmission.data.datasource.FinishedMissionsDataSource
import id.belvotra.xmission.data.dto.detail.MissionDetailResponse
import id.belvotra.xmission.data.dto.finished.WelvoNoResponse
import id.belvotra.xmission.data.dto.wamessage.WaMessageDto
import kotlinx.coroutines.flow.Flow
import app.mapping.ApiResult
import app.mapping.Mapper
import syriren.SyriRen
import app.mission2.MissionDetail
import app.prefs.PreferenceStore
import missiondata.MissionRepository
import wamessage.WaTemplate

class MissionRepositoryImpl(
    private val missionService: SyriRen,
    private val msaPreference: PreferenceStore,
    private val missionDetailMapper: Mapper<MissionDetailResponse, MissionDetail>,
    private val waTemplateMapper: Mapper<WaMessageDto, WaTemplate>,
    private val welvoNoResponseMapper: Mapper<WelvoNoResponse, List<WelvoNo>>,
) : MissionRepository {

    /**
     * Makes two writes: the whole model goes under one shared key, so each save replaces the
     * earlier one, and the count goes under the mission's own name, so each mission keeps its
     * latest value separately.
     */
    override fun saveCompletedTask(latestCompletedTask: MissionProgressDialogUiModel) {
        msaPreference.storeValue("MISSION_NEW_COMPLETED_TASK", latestCompletedTask, MissionProgressDialogUiModel::class)
        msaPreference.putValue(
            latestCompletedTask.missionName,
            latestCompletedTask.completedTask,
            Int::class
        )
    }

    /**
     * The cast is to a nullable type, so a null from the store passes through as null instead of
     * throwing.
     */
    override fun getLatestCompletedTask(): MissionProgressDialogUiModel? {
        return msaPreference.getTypedValue(
            "MISSION_NEW_COMPLETED_TASK",
            MissionProgressDialogUiModel::class
        ) as MissionProgressDialogUiModel?
    }

    override fun getFinishedMissions(): Flow<PagingData<WelvoNo>> {
        // The factory lambda runs whenever the pager needs a new source, such as after a refresh,
        // so no data source instance is reused across loads.
        return Pager(
            // 10 items per page, no placeholders
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                FinishedMissionsDataSource(
                    missionService,
                    welvoNoResponseMapper
                )
            }
        ).flow
    }

    override suspend fun getMissionDetail(): ApiResult<MissionDetail> =
        safeApiCallWithConverter(missionDetailMapper)
        {
            missionService.getMissionDetail()
        }

    override suspend fun getTemplateConversation(): ApiResult<WaTemplate> =
        safeApiCallWithConverter(waTemplateMapper) {
            missionService.getConversation()
        }

    /**
     * Uses the same mapper as getMissionDetail, so an assignment comes back in the same
     * MissionDetail shape.
     */
    override suspend fun getMissionAssignment(assignmentId: String): ApiResult<MissionDetail> =
        safeApiCallWithConverter(missionDetailMapper) { missionService.getAssignmentDetail(assignmentId) }
}
