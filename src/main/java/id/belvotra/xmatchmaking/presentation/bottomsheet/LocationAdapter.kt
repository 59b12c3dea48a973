/*
 * Shows locations in a RecyclerView and narrows them by a case-insensitive substring match on the
 * name. The full list and the shown list start as the same list. The filter always reads the full
 * list; publishing replaces the shown list and redraws every row. A row tap passes that row's
 * location to the selection callback through a listener built with 600L.
 */
package id.belvotra.xmatchmaking.presentation.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.ui.utils.ClickUtils
import ui.binding.LocationItemBinding
import id.belvotra.xmatchmaking.domain.model.LocationModel

class LocationAdapter(
	locations: ArrayList<LocationModel>,
	private var onLocationSelected: (LocationModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
	
	/**
	 * Only assigned here, so every query is matched against the original full list, not against
	 * the results of the last query.
	 */
	private var allLocations: List<LocationModel> = locations
	/**
	 * Rows and getItemCount read this list, so it must be swapped only together with a data-set
	 * change notification.
	 */
	private var displayedLocations: List<LocationModel> = locations
	
	inner class LocationViewHolder(val binding: LocationItemBinding) :
		RecyclerView.ViewHolder(binding.root)
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		
		val binding = LocationItemBinding.bind(
			LayoutInflater.from(parent.context)
				.inflate(
					R.layout.xmatchmaking_item_location,
					parent,
					false
				)
		)
		
		return LocationViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		
		val vh = (holder as LocationViewHolder)
		
		// Position indexes the filtered list, not the full one.
		val location = displayedLocations[position]
		
		val onSelected = this.onLocationSelected
		
		vh.binding.apply {
			
			locationText.setText(location.name)
			
			root.setOnClickListener(
				ClickUtils.DebouncedClickListener(600L) {
					onSelected.invoke(location)
				}
			)
		}
	}
	
	override fun getItemCount() = displayedLocations.size
	
	override fun getFilter(): Filter {
		return LocationFilter()
	}
	
	inner class LocationFilter : Filter() {
		override fun performFiltering(constraint: CharSequence?): FilterResults {
			val query = constraint.toString()
			// An empty query returns the full list itself. For example, "ja" keeps both "Jakarta"
			// and "Bajawa", because case is ignored.
			val filteredLocations = if (query.isEmpty()) {
				allLocations
			} else {
				allLocations.filter { location -> location.name.contains(query, ignoreCase = true) }
			}
			return FilterResults().apply {
				values = filteredLocations
			}
		}
		
		override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
			// Filter runs performFiltering on a worker thread and this method on the main thread,
			// so the list swap and redraw happen where RecyclerView expects them.
			displayedLocations = results?.values as List<LocationModel>
			notifyDataSetChanged()
		}
	}
}
