package app.missionusecase

import app.mission3.FetchMissionUseCase
import app.mission3.FetchMissionUseCaseImpl
import dagger.internal.Factory
import javax.inject.Provider
import missiondata.MissionRepository

/** Builds the use case that fetches one mission assignment, on the mission repository. */
class MissionUseCaseProvider(
    private val missionRepositoryProvider: Provider<MissionRepository>,
    private val index: Int
) : Factory<FetchMissionUseCase> {
    override fun get(): FetchMissionUseCase = FetchMissionUseCaseImpl(missionRepositoryProvider.get())
}
