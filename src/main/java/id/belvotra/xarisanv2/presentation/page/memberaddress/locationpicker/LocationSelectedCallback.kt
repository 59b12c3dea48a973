package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

import android.content.Intent
import id.belvotra.profile.models.location.LocationUiModel

class LocationSelectedCallback(
    private val receiver: LocationPickerFragment
) : Function1<LocationUiModel, Unit> {
    override fun invoke(selected: LocationUiModel) {
        val intent = Intent()
        intent.putExtra("KEY_SELECTED_LOCATION", selected)
        val targetFragment = receiver.targetFragment
        // With no target fragment the result is dropped, and the sheet is still dismissed.
        if (targetFragment != null) {
            // -1 is Activity.RESULT_OK; the pick travels under KEY_SELECTED_LOCATION.
            targetFragment.onActivityResult(receiver.targetRequestCode, -1, intent)
        }
        receiver.dismiss()
    }
}
