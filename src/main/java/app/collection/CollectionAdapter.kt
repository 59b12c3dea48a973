/*
 * Feeds a fixed list of collection models into a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row layout and wraps its binding in a CollectionViewHolder.
 * onBindViewHolder gives that holder the model at the position and the shared listener, so row
 * taps reach the fragment.
 */
package app.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.CollectionItemBinding
import catalog.CollectionUiModel
import collectionnav.CollectionSelectedListener
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragment

class CollectionAdapter(
    val collectionList: List<CollectionUiModel>,
    collectionListener: CollectionFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor takes a CollectionFragment but stores it as a CollectionSelectedListener, which
     * compiles only because the fragment implements that interface.
     */
    val collectionListener: CollectionSelectedListener = collectionListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollectionViewHolder).bind(collectionList[position], collectionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CollectionItemBinding.bind(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.xarisanv2_item_collection, parent, false)
        )
        return CollectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return collectionList.size
    }
}
