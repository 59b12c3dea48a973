package app.mission3

import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel

/** Keeps the last completed task, shown in the mission progress dialog. */
interface LatestTaskRepository {
    fun saveLatestCompletedTask(latestCompletedTask: MissionProgressDialogUiModel)

    fun getLatestCompletedTask(): MissionProgressDialogUiModel?
}
