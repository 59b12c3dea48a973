package app.content.fetch

import app.diffing.i0_2
import app.flow.c_2
import missiondata.MissionRepository
import app.mission.model.WelvoNo

class RepositoryFetcher(val repository: MissionRepository) : ContentFetcher {

    /**
     * Each call asks the repository again, and nothing is cached here.
     */
    override fun invoke(): c_2<i0_2<WelvoNo>> =
        repository.getFinishedMissions()
}
