/*
 * Adapts four providers into a Dagger factory: each get() pulls one instance from every provider
 * and passes them, in constructor order, to the detail view model, so the factory keeps no
 * instance between calls.
 */
package missiondetail

import app.data.session.SessionClearer
import app.data.session.SessionRefresher
import app.mission3.FetchLatestTaskUseCase
import app.mission3.LatestTaskRepository
import dagger.internal.Factory
import id.belvotra.xmission.presentation.detail.MissionDetailViewModel
import javax.inject.Provider

/** Builds the mission detail's view model from its four use cases, anew on each get(). */
class MissionDetailViewModelProvider(
    private val missionUseCaseProvider: Provider<FetchLatestTaskUseCase>,
    private val completedTaskUseCaseProvider: Provider<LatestTaskRepository>,
    private val getSavedResourceFloatingButtonUseCaseProvider: Provider<SessionRefresher>,
    private val countNudgeFloatingButtonUseCaseProvider: Provider<SessionClearer>
) : Factory<MissionDetailViewModel> {
    /**
     * The providers are read only when get() runs, so their own scopes decide whether two view
     * models share a use case.
     */
    override fun get(): MissionDetailViewModel = MissionDetailViewModel(
        missionUseCaseProvider.get(),
        completedTaskUseCaseProvider.get(),
        getSavedResourceFloatingButtonUseCaseProvider.get(),
        countNudgeFloatingButtonUseCaseProvider.get()
    )
}
