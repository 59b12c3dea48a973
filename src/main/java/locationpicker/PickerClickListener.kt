/*
 * Handles clicks for either the location picker's confirm action or a quick chat view, chosen by
 * the type code. For type 0 it logs the picked location's name as an analytics event, then closes
 * the confirmation dialog. It then navigates onward, passing the location's key in a bundle. Other
 * types call setExpanded(null) on the chat view.
 */
package locationpicker

import android.os.Bundle
import android.view.View
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.analytic.model.Event
import id.belvotra.xmatchmaking.presentation.location_picker.LocationPickerFragment
import id.belvotra.xmatchmaking.presentation.widgets.QuickChatView
import androidx.navigation.fragment.findNavController

// type selects the click target: 0 = LocationPickerFragment, otherwise QuickChatView
class PickerClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                target as LocationPickerFragment
                // Tracking happens before the dialog is dismissed and before navigating, so the
                // event is recorded first.
                target.belvotraEventAnalytics.trackEvent(
                    Event(
                        "LocationPicked",
                        mapOf("location_picked" to target.selectedLocation.name)
                    )
                )

                target.confirmationDialog.dismissDialog()
                // The location key, not its name, goes under "locationId" in the arguments for
                // actionToChooseBravomex.
                val locationId = target.selectedLocation.key
                val bundle = Bundle()
                bundle.putString("locationId", locationId)
                // Passing null NavOptions makes navigation use the options defined on the action
                // itself.
                target.findNavController().navigate(
                    R.id.actionToChooseBravomex,
                    bundle,
                    null
                )
            }
            else -> {
                target as QuickChatView
                target.setExpanded(null)
            }
        }
    }
}
