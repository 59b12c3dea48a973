/*
 * Binds promotion product cards from a list of ProductsItemUiModel, diffed by product id and then
 * by full equality. Each card is built with details shown and the fragment as its interaction
 * handler, and is bound with the adapter's shared timer period. Both timer and refreshEnabled are
 * read only during binding, so changes to them reach only rows bound afterwards.
 */
package highlight.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.ProductCardBinding
import app.promotion.PromotionPeriodUiModel
import id.belvotra.product_highlight.presentation.all_highlight.list.viewholder.PromotionVelraRioViewHolder
import id.belvotra.product_highlight.presentation.all_highlight.promo.PromoProductFragment
import products.ProductsUiModel.ProductsItemUiModel

class PromotionVelraRioAdapter(
    private val interaction: PromoProductFragment
) : ListAdapter<ProductsItemUiModel, RecyclerView.ViewHolder>(PromotionVelraRioDiffCallback) {

    /**
     * Fixed to true, so promo cards always show details. In VelraRioAdapter the caller
     * chooses instead.
     */
    private val showDetails: Boolean = true
    /**
     * When true, every bind also calls refresh on the card's refreshView.
     */
    var refreshEnabled = false

    // Default period until a real one is assigned; the current time is in seconds
    var timer: PromotionPeriodUiModel = PromotionPeriodUiModel(
        "default", 0L, 9999999999L, System.currentTimeMillis() / 1000, ""
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The fragment itself is passed as the interaction handler, so every card reports to the
        // same screen.
        return PromotionVelraRioViewHolder(
            ProductCardBinding.inflate(
                LayoutInflater.from(parent.context), parent,
            ), interaction, showDetails
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as PromotionVelraRioViewHolder)
        val item = getItem(position)
        // Every row gets the same timer object, so all cards show one promotion period.
        holder.bind(item, timer)
        if (refreshEnabled) {
            holder.binding.refreshView.refresh()
        }
    }



    companion object PromotionVelraRioDiffCallback :
        DiffUtil.ItemCallback<ProductsItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: ProductsItemUiModel,
            newItem: ProductsItemUiModel
        ): Boolean {
            // Identity is the product id; a changed field on the same id counts as a content
            // change and rebinds the row instead of replacing it.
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
