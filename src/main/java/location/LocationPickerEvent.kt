package location

/**
 * Which level of the member address changed: the address form's observers emit one when a
 * province, city, district or subdistrict is picked, so the next picker can open.
 */
sealed class LocationPickerEvent {
    object ProvinceChanged : LocationPickerEvent()

    object CityChanged : LocationPickerEvent()

    object DistrictChanged : LocationPickerEvent()

    object SubdistrictChanged : LocationPickerEvent()
}
