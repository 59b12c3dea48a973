/*
 * Expands the location picker's bottom sheet whenever the watched view gains focus; losing focus
 * does nothing.
 */
package app.profile.location

import android.view.View
import id.belvotra.profile.page.inputprofile.inputaddress.locationpicker.LocationPickerFragment

class LocationFocusListener(private val fragment: LocationPickerFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.expandBottomSheet()
        }
    }
}
