package locationpicker

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import location.LocationUseCase

/** Builds a new LocationPickerViewModel over the location use case on every get(). */
class LocationPickerViewModelProvider(private val useCaseProvider: Provider<*>) : Provider<ViewModel> {
    override fun get(): ViewModel = LocationPickerViewModel(useCaseProvider.get() as LocationUseCase)
}
