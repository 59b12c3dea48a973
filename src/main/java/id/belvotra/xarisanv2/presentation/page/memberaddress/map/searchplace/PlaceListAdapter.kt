/*
 * Shows a list of places, one row per place with its address in placeTv, and reports a tapped row
 * through onPlaceSelected. The list is replaced as a whole through setPlaceList, which redraws
 * every row.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.map.searchplace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.profile.models.cartography.Place
import id.belvotra.ui.MsTextView
import id.belvotra.ui.widget.extension.listen

class PlaceListAdapter(var onPlaceSelected: (place: Place) -> Unit) :
    RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>() {

    var places: List<Place> = listOf()

    /** Replaces the list and refreshes the whole list. */
    fun setPlaceList(places: List<Place>) {
        this.places = places
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = places[position]
        holder.itemView.findViewById<MsTextView>(R.id.placeTv).text = place.address
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.xarisanv2_item_place, parent, false)
        return PlaceViewHolder(itemView).apply {
            // The place is looked up in places when the click arrives, so a tap after setPlaceList
            // gets the entry at that position in the new list.
            listen { pos, _ ->
                onPlaceSelected.invoke(places[pos])
            }
        }
    }

    override fun getItemCount(): Int {
        return places.size
    }

    inner class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
