package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

import kotlinx.coroutines.CoroutineScope
import app.location.listeners.LocationViewModel

// Loads the locations under the given id and forwards every emission to the view model.
class LocationsByIdLoader(
    private val viewModel: LocationViewModel,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the location flow completes, handing each result to the view model in
        // order.
        viewModel.getFlowLocationByIdUseCase.searchLocations(id).collect(LocationsCollector(viewModel))
    }
}
