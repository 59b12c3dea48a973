package locationstate

import id.belvotra.profile.models.location.LocationUiModel

/**
 * Which location picker the address form opens next: each state carries the levels picked so far.
 */
sealed class LocationPickerState {
    object Other : LocationPickerState()

    data class CityPicker(val province: LocationUiModel) : LocationPickerState()

    data class SubDistrictPicker(val city: LocationUiModel, val province: LocationUiModel) : LocationPickerState()

    data class VillagePicker(
        val district: LocationUiModel,
        val province: LocationUiModel,
        val city: LocationUiModel
    ) : LocationPickerState()

    data class Close(val subdistrict: LocationUiModel) : LocationPickerState()
}
