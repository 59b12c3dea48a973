/*
 * Supplies a paged flow of WelvoNo items by returning the repository's finished-missions flow on
 * every invocation.
 */
package app.content.fetch

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import missiondata.MissionRepository
import app.mission.model.WelvoNo

class RepositoryFetcher(val repository: MissionRepository) : WelvoNoListFetcher {

    override fun invoke(): Flow<PagingData<WelvoNo>> =
        repository.getFinishedMissions()
}
