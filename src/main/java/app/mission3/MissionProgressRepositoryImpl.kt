/*
 * Saves and reads back the progress-dialog model of the most recently completed task by forwarding
 * both calls to the mission repository.
 */
package app.mission3

import id.belvotra.mission_api.domain.models.MissionProgressDialogUiModel
import missiondata.MissionRepository
import repository2.CollectionRepository

class MissionProgressRepositoryImpl(private val repository: MissionRepository, private val apiRepository: CollectionRepository) : LatestTaskRepository {
    override fun saveLatestCompletedTask(latestCompletedTask: MissionProgressDialogUiModel) {
        repository.saveCompletedTask(latestCompletedTask)
    }

    /**
     * The result is nullable and passed through as the mission repository returns it, so callers
     * must handle the case where nothing is stored.
     */
    override fun getLatestCompletedTask(): MissionProgressDialogUiModel? {
        return repository.getLatestCompletedTask()
    }

}
