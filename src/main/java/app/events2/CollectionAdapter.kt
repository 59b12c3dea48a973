/*
 * Binds a list of CollectionUiModel entries into RecyclerView rows, each showing a title and an
 * icon loaded with Glide. Each bind gives the holder the shared listener and attaches an
 * ActionClickListener with id 0. A row click therefore reaches that listener's handle method with
 * the row's item.
 */
package app.events2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.CollectionItemBinding
import catalog.CollectionUiModel
import com.bumptech.glide.Glide
import id.belvotra.catalogui.R
import id.belvotra.catalogui.presenter.homepage.CatalogHomePageActivity
import id.belvotra.ui.R as UiR

class CollectionAdapter(collectionList: List<CollectionUiModel>,
                        collectionListener: CatalogHomePageActivity
): RecyclerView.Adapter<CollectionViewHolder>() {
    val collections = collectionList
    /**
     * The activity is stored as a ChangeListener, so CatalogHomePageActivity must implement that
     * interface.
     */
    val listener: ChangeListener = collectionListener
    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val collection = collections[position]
        // Set on every bind because holders are recycled across positions.
        holder.listener = listener
        holder.binding.collectionTitleTv.text = collection.name
        holder.itemView.setOnClickListener(ActionClickListener(0, holder, collection))
        // The placeholder avatar is shown in the icon view until Glide finishes loading the icon.
        Glide.with(holder.itemView.context)
            .load(collection.iconUrl)
            .placeholder(UiR.drawable.ic_avatar_belvotra_circle)
            .into(holder.binding.collectionIv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = CollectionItemBinding.bind(inflater.inflate(R.layout.catalogui_item_collection, parent, false))
        return CollectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return collections.size
    }
}
