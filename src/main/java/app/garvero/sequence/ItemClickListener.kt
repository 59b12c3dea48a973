/*
 * Handles a click on a list row by handing the row's item to its target. Kind 0 passes the item,
 * as a SequenceUiModel, to a callback function. Any other kind passes it, as a LocationUiModel, to
 * a LocationListAdapter.
 */
package app.garvero.sequence

import android.os.Parcelable
import android.view.View
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel
import id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker.LocationListAdapter

class ItemClickListener(val target: Any,val item: Parcelable,val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> { val callback = target as (SequenceUiModel) -> Unit
                    callback(item as SequenceUiModel)
                }
            else -> {
                        // A target or item whose type does not match its kind throws on click
                        // rather than at construction.
                        val targetAdapter = target as LocationListAdapter
                        val item = item as LocationUiModel
                        targetAdapter.onLocationSelected(item)
                    }
        }
    }
}
