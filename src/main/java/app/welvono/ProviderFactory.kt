package app.welvono

import androidx.lifecycle.ViewModel
import app.content.fetch.WelvoNoListFetcher
import app.mission3.FetchMissionUseCase
import app.missionaction.MissionActionViewModel
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the finished missions' view models from their use case: index 0 the list, any other the mission action. */
class ProviderFactory(
    private val provider: Provider<*>,
    private val index: Int
) : Factory<ViewModel> {
    override fun get(): ViewModel = when (index) {
        0 -> WelvoNoViewModel(provider.get() as WelvoNoListFetcher)
        else -> MissionActionViewModel(provider.get() as FetchMissionUseCase)
    }
}
