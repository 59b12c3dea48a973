package choosepembina

import androidx.lifecycle.ViewModel
import bravomex.GetBravomexByLocationUseCase
import javax.inject.Provider
import location.LocationUseCase
import matchmaking.bravomex.ChooseBravomexViewModel

/** Builds the coach list view model from its two use cases, a new one on every get(). */
class ChooseBravomexViewModelFactory(
    private val bravomexUseCaseProvider: Provider<*>,
    private val locationUseCaseProvider: Provider<*>,
) : Provider<ViewModel> {
    override fun get(): ViewModel = ChooseBravomexViewModel(
        bravomexUseCaseProvider.get() as GetBravomexByLocationUseCase,
        locationUseCaseProvider.get() as LocationUseCase
    )
}
