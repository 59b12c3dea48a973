/*
 * Sends one click to one of three unrelated targets, cast by the type code given at construction.
 * Type 0 opens the location picker sheet, type 1 retries loading, and any other value calls
 * setExpanded(null) on a chat view. The target must match its type, or the cast throws
 * ClassCastException on the first click.
 */
package locationpicker

import android.view.View
import id.belvotra.xmatchmaking.presentation.bottomsheet.LocationPickerBottomSheet
import id.belvotra.xmatchmaking.presentation.location_picker.LocationPickerFragment
import id.belvotra.xmatchmaking.presentation.widgets.QuickChatView
import app.bravomex.LoadMoreStateAdapter

// type selects the click target: 0 = LocationPickerFragment, 1 = LoadMoreStateAdapter, otherwise QuickChatView
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // After this bare cast, target is smart-cast to LocationPickerFragment for the
                // rest of the branch.
                target as LocationPickerFragment
                // A null locations list is passed as an empty list, so the sheet always receives a
                // list.
                LocationPickerBottomSheet.Factory.newInstance(target, target.locations.orEmpty())
                    .show(target.parentFragmentManager, LocationPickerBottomSheet.TAG)
            }
            1 -> {
                target as LoadMoreStateAdapter
                target.onRetry()
            }
            else -> {
                target as QuickChatView
                target.setExpanded(null)
            }
        }
    }
}
