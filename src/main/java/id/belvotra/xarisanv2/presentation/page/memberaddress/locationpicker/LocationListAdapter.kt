/*
 * Shows a list of locations in a RecyclerView, marks the one whose id matches the given selected
 * id, and can narrow the list by a text query. The full list is kept unchanged while
 * displayedLocations holds what is on screen. The nested filter derives a subset from the full
 * list and swaps it into displayedLocations. Row clicks and indicator-button clicks both report
 * the chosen location through onLocationSelected.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.profile.models.location.filterByName
import id.belvotra.ui.MsButton
import id.belvotra.ui.MsTextView
import id.belvotra.ui.widget.extension.listen

class LocationListAdapter(
    private val locations: List<LocationUiModel>,
    internal val onLocationSelected: (LocationUiModel) -> Unit,
    private val idSelectedLocation: String
) : RecyclerView.Adapter<LocationListAdapter.LocationViewHolder>(), Filterable {

  /**
   * Starts as the full list and is replaced by publishResults, so positions always refer to the
   * current filtered subset.
   */
  internal var displayedLocations: List<LocationUiModel> = locations

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
    val view = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.xarisanv2_item_location, parent, false)
    val vh = LocationViewHolder(view)
    // The clicked position is resolved when the click happens, not when the holder is created, so
    // recycled holders map to the current item; getOrNull ignores a position that no longer exists
    // after a filter change.
    vh.listen { pos, _ ->
      displayedLocations.getOrNull(pos)?.let { onLocationSelected.invoke(it) }
    }
    return vh
  }

  override fun getItemCount(): Int = displayedLocations.size

  override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
    val location = displayedLocations[position]

    holder.itemView.findViewById<MsTextView>(R.id.locationTv).text = location.nameCapWords
    // The indicator is selected only when the row's id equals idSelectedLocation, so at most the
    // rows with that id show as chosen.
    holder.itemView.findViewById<MsButton>(R.id.selectedIndicator).isSelected =
        location.id == idSelectedLocation

    holder.itemView.findViewById<MsButton>(R.id.selectedIndicator).setOnClickListener {
      onLocationSelected.invoke(location)
    }
  }

  override fun getFilter(): Filter {
    return LocationFilter(this)
  }

  /**
   * Filter runs performFiltering on a worker thread and then publishResults on the main thread, so
   * the adapter's list is swapped only on the main thread.
   */
  class LocationFilter(private val adapter: LocationListAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
      // Always filters the original full list, never the current subset, so widening the query
      // brings back hidden rows.
      val filtered = adapter.locations.filterByName(constraint.toString())

      return FilterResults().apply {
        values = filtered
      }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
      adapter.displayedLocations = results?.values as List<LocationUiModel>
      // The whole list may change size, so the full dataset is rebound.
      adapter.notifyDataSetChanged()
    }
  }

  inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
