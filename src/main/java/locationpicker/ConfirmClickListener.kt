/*
 * Click handler that only dismisses the fragment's confirmation dialog, with no tracking or
 * navigation.
 */
package locationpicker

import android.view.View
import id.belvotra.xmatchmaking.presentation.location_picker.LocationPickerFragment

class ConfirmClickListener(private val fragment: LocationPickerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.confirmationDialog.dismissDialog()
    }
}
