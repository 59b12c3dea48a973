/*
 * Shows one collection row. bind sets the title text and sends clicks, with that collection, to
 * the given listener. It also loads the icon URL as a bitmap through Glide, falling back to a logo
 * drawable on error.
 */
package app.collection

import androidx.recyclerview.widget.RecyclerView
import app.binding7.CollectionItemBinding
import catalog.CollectionUiModel
import collectionnav.CollectionSelectedListener
import com.ixtefen.ruma.R

class CollectionViewHolder(val binding: CollectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var listener: CollectionSelectedListener? = null

    fun bind(collection: CollectionUiModel, listener: CollectionSelectedListener) {
        this.listener = listener
        binding.collectionTitleTv.text = collection.name

        itemView.setOnClickListener {
            // The field is read at click time, so a click uses the listener from the latest bind.
            this.listener?.onCollectionSelected(collection)
        }

        com.bumptech.glide.Glide.with(itemView.context)
            .asBitmap()
            .load(collection.iconUrl)
            .error(R.drawable.ic_belvotra_logo_garvero)
            .into(binding.collectionIv)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
