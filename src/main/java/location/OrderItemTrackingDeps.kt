package location

/**
 * The address form's location picker state: the lowest region level picked last, or Empty before
 * any pick.
 */
sealed class OrderItemTrackingDeps {
    object Empty : OrderItemTrackingDeps()
    object ProvinceSelected : OrderItemTrackingDeps()
    object CitySelected : OrderItemTrackingDeps()
    object SubDistrictSelected : OrderItemTrackingDeps()
    object VillageSelected : OrderItemTrackingDeps()
}
