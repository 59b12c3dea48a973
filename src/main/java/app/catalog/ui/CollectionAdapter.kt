/*
 * Shows catalog inspiration collections as image-and-title cards and reports taps to
 * itemClickedListener. Lists reach the adapter through the differ, which diffs them with
 * CollectionDiffCallback and then updates this adapter; every count and bind reads
 * differ.currentList.
 */
package app.catalog.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import catalog2.CatalogInspirationCollection as CatalogInspirationItem
import id.belvotra.catalog_inspiration.R
import id.belvotra.toolkit.image.loadImageUrl
import ui.binding2.CollectionItemBinding
import kotlin.ranges.coerceAtMost

class CollectionAdapter(
    val itemClickedListener: (CatalogInspirationItem) -> Unit
) : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {
    internal val differ = AsyncListDiffer(
        this,
        CollectionDiffCallback()
    )

    // Shows at most six collections
    override fun getItemCount(): Int {
        // For example, a twelve-item list yields a count of 6, so positions 6 to 11 are never
        // bound.
        return differ.currentList.size.coerceAtMost(6)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) = with(holder) {
        val re = differ.currentList[position]
        val im: Int
        with(binding) {
            im = R.drawable.cataloginspiration_item_image_default
            collectionImage.loadImageUrl(re.imageUrl,
                im,
                im)
            collectionTitle.text = re.name
            // ClickListener code 0 casts this adapter back and passes the bound collection to
            // itemClickedListener; the listener is replaced on every bind, so a recycled card
            // reports its current item.
            root.setOnClickListener(
                ClickListener(
                    0, this@CollectionAdapter,
                    re
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = CollectionItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cataloginspiration_collection_item_card,
                parent,
                false
            )
        )
        return CollectionViewHolder(binding)
    }

    inner class CollectionViewHolder(val binding: CollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CollectionDiffCallback : DiffUtil.ItemCallback<CatalogInspirationItem>() {
        /**
         * Identity is the id, so an updated collection with the same id is treated as a change
         * rather than a remove plus insert.
         */
        override fun areItemsTheSame(
            oldItem: CatalogInspirationItem,
            newItem: CatalogInspirationItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * Uses the item's equals; a difference makes the card rebind.
         */
        override fun areContentsTheSame(
            oldItem: CatalogInspirationItem,
            newItem: CatalogInspirationItem
        ): Boolean = oldItem == newItem
    }
}
