/*
 * Binds product cards from a list of ProductsItemUiModel, each in a VelraRioViewHolder given the
 * caller's interaction handler and showDetails flag. The list is diffed by product id and then by
 * full equality, so submitting a new list only rebinds rows whose model changed.
 */
package highlight.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ProductCardBinding
import id.belvotra.product_highlight.presentation.all_highlight.list.viewholder.VelraRioViewHolder
import products.ProductsUiModel.ProductsItemUiModel

/**
 * showDetails is a val passed to every holder this adapter creates, so all its cards share one
 * setting.
 */
class VelraRioAdapter(
    private val interaction: VelraRioViewHolder.VelraRioInteraction,
    private val showDetails: Boolean
) : ListAdapter<ProductsItemUiModel, RecyclerView.ViewHolder>(VelraRioDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VelraRioViewHolder(
            ProductCardBinding.inflate(
                LayoutInflater.from(parent.context), parent,
            ), interaction, showDetails
        )
    }

    /**
     * The cast always holds because onCreateViewHolder builds only VelraRioViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VelraRioViewHolder).bind(getItem(position))
    }

    companion object VelraRioDiffCallback : DiffUtil.ItemCallback<ProductsItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: ProductsItemUiModel,
            newItem: ProductsItemUiModel
        ): Boolean {
            // Two items with the same id are one row even if their other fields differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductsItemUiModel,
            newItem: ProductsItemUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
