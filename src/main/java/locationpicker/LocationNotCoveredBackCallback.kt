package locationpicker

import androidx.activity.OnBackPressedCallback
import id.belvotra.xmatchmaking.presentation.location_picker.LocationNotCoveredFragment

/** Back on the location-not-covered page does what its back-home button does: opens Home. */
class LocationNotCoveredBackCallback(private val fragment: LocationNotCoveredFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        NavigationClickListener(fragment, 0).onClick(null)
    }
}
