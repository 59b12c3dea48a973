package location

import android.view.View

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

    /** How many levels are picked: 0 before any pick, 4 once a village is picked. */
    private val pickedLevels: Int
        get() = when (this) {
            Empty -> 0
            ProvinceSelected -> 1
            CitySelected -> 2
            SubDistrictSelected -> 3
            VillageSelected -> 4
        }

    /** Each field shows once the level above it is picked (AddressFormObserver). */
    private fun visibleFrom(levels: Int) = if (pickedLevels >= levels) View.VISIBLE else View.GONE

    fun cityVisibility() = visibleFrom(1)

    fun subDistrictVisibility() = visibleFrom(2)

    fun villageVisibility() = visibleFrom(3)

    fun zipCodeVisibility() = visibleFrom(4)
}
