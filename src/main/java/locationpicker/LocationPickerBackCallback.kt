package locationpicker

import androidx.activity.OnBackPressedCallback
import id.belvotra.xmatchmaking.presentation.location_picker.LocationPickerFragment

/** Back on the location picker leaves the matchmaking screen, as the FAQ page's back does. */
class LocationPickerBackCallback(private val fragment: LocationPickerFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}
