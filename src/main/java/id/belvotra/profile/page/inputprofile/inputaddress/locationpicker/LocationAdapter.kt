/*
 * Backs a RecyclerView list of locations that can be narrowed by name, and marks the row whose id
 * equals idSelectedLocation. The list passed in is never changed. filteredLocations is what the
 * list shows: it starts as the full list and is replaced by LocationFilter. The filter always
 * works from the original locations, so each query starts over rather than narrowing the previous
 * result. Tapping a row or its indicator hands that location to onLocationSelected.
 */
package id.belvotra.profile.page.inputprofile.inputaddress.locationpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding5.LocationItemBinding
import id.belvotra.profile.R
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.profile.models.location.filterByName
import id.belvotra.ui.utils.DebouncedClickListener

class LocationAdapter(
    private val locations: List<LocationUiModel>,
    private val onLocationSelected: (LocationUiModel) -> Unit,
    private val idSelectedLocation: String,
) : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>(),
    Filterable {

    /**
     * LocationFilter replaces this list and then calls notifyDataSetChanged, so getItemCount and
     * onBindViewHolder read the new list on the next layout pass.
     */
    private var filteredLocations: List<LocationUiModel> = locations

    inner class LocationViewHolder(val binding: LocationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LocationFilter(private val adapter: LocationAdapter) :
        Filter() {
        /**
         * Android's Filter runs this step off the main thread and passes its results to
         * publishResults on the main thread, so the adapter's list is only swapped on the UI side.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint.toString()
            val filtered = adapter.locations.filterByName(text)
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.filteredLocations = results?.values as List<LocationUiModel>
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = LocationItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_location, parent, false),
        )
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = filteredLocations[position]
        holder.binding.location.text = location.nameCapWords
        holder.binding.selectedIndicator.isSelected = location.id == idSelectedLocation

        // Listeners are set again on every bind because a recycled holder would otherwise keep the
        // callback for the location it showed before.
        holder.binding.selectedIndicator.setOnClickListener(
            DebouncedClickListener(600L) { onLocationSelected(location) },
        )

        holder.binding.root
            .setOnClickListener(DebouncedClickListener(600L) { onLocationSelected(location) })
    }

    override fun getItemCount(): Int = filteredLocations.size

    /**
     * A new LocationFilter is created on each call, so each filter request from the search field
     * uses a fresh instance.
     */
    override fun getFilter(): Filter = LocationFilter(this)
}
