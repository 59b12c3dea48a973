/*
 * Converts a location response into a list of location UI models. The suspending transform
 * switches to the provider's default dispatcher and maps each location through toUiModel, keeping
 * the response order.
 */
package id.belvotra.profile.models.location

import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import id.belvotra.profile.models.dto.location.LocationResponse

class LocationResponseMapper(
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Flattens the nested center coordinate into separate latitude and longitude fields and copies
     * the other fields across by name.
     */
    private fun toUiModel(
        location: LocationResponse.Result.Location
    ): LocationUiModel {
        return LocationUiModel(
            id = location.id,
            level = location.level,
            name = location.name,
            latitude = location.centerCoordinate.latitude,
            longitude = location.centerCoordinate.longitude,
            zipCode = location.zipCode
        )
    }

    suspend fun transform(locationResponse: LocationResponse): List<LocationUiModel> {
        // The mapping runs on the dispatcher provider's default dispatcher, and an empty locations
        // list yields an empty result.
        return withContext(dispatcherProvider.defaultDispatcher()) {
            locationResponse.result.locations
                .map { location ->
                    toUiModel(location)
                }
        }
    }
}
