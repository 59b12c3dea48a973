/*
 * Stores each flow emission as the view model's current locations value.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

import id.belvotra.profile.models.location.LocationUiModel
import kotlinx.coroutines.flow.FlowCollector
import app.location.listeners.LocationViewModel
import app.mapping.ApiResult

class LocationsCollector<T>(
    private val viewModel: LocationViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be an ApiResult or the cast throws; the generic list type is not
        // checked at runtime.
        viewModel.mutableLocations.value = value as ApiResult<List<LocationUiModel>>
    }
}
