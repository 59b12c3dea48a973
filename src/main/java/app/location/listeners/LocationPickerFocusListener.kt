/*
 * Expands the location picker's bottom sheet when the watched view gains focus. Losing focus
 * leaves the sheet as it is.
 */
package app.location.listeners

import android.view.View
import id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker.LocationPickerFragment

class LocationPickerFocusListener(private val f: LocationPickerFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            f.expandBottomSheet()
        }
    }
}
