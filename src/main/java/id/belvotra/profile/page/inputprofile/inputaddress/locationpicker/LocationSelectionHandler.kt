/*
 * Serves as the selection callback. It puts the chosen location into an Intent extra named
 * KEY_SELECTED_LOCATION and delivers it with RESULT_OK and the fragment's targetRequestCode to the
 * target fragment's onActivityResult. It then dismisses the picker.
 */
package id.belvotra.profile.page.inputprofile.inputaddress.locationpicker

import android.app.Activity
import android.content.Intent
import id.belvotra.profile.models.location.LocationUiModel

class LocationSelectionHandler(private val fragment: LocationPickerFragment) :
    (LocationUiModel) -> Unit {
    override fun invoke(location: LocationUiModel) {
        val requestCode = LocationPickerFragment.DEFAULT_REQUEST_CODE
        val intent = Intent().apply {
            putExtra("KEY_SELECTED_LOCATION", location)
        }

        // If no target fragment is set, nothing is delivered, but the picker is still dismissed.
        fragment.targetFragment?.onActivityResult(
            fragment.targetRequestCode,
            Activity.RESULT_OK,
            intent,
        )
        fragment.dismiss()
    }
}
