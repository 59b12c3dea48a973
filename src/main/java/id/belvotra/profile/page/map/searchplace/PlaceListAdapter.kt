/*
 * Shows a RecyclerView list with one row per entry in places, each row's text set to that place's
 * address. Tapping a row passes its place to onPlaceSelected through a debounced click listener
 * attached to the row's root view during binding.
 */
package id.belvotra.profile.page.map.searchplace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.PlaceItemBinding
import id.belvotra.profile.models.cartography.Place
import id.belvotra.ui.utils.setDefaultDebouncedClickListener

internal class PlaceListAdapter(
    var onPlaceSelected: (Place) -> Unit,
): RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>() {

    /**
     * Assigning a new list makes no notify call in this class, so rows change only after the
     * adapter is told to refresh.
     */
    var places = listOf<Place>()

    inner class PlaceViewHolder(
        private val binding: PlaceItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place, onPlaceSelected: (Place) -> Unit) {
            binding.run {
                // The listener is replaced on every bind, so a recycled row reports the place it
                // now shows.
                root.setDefaultDebouncedClickListener { onPlaceSelected(place) }
                this.place.text = place.address
            }
        }
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = places[position]
        val onPlaceSelected = onPlaceSelected
        holder.bind(place, onPlaceSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlaceViewHolder(
        PlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = places.size

}
