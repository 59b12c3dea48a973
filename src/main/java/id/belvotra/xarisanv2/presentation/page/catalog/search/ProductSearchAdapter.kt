/*
 * Shows paged product search results as cards in a staggered grid, with one optional extra row at
 * the end that displays the current network state. That row exists only while the state is neither
 * null nor SUCCESS, so getItemCount, getItemViewType and setNetworkState all rely on
 * hasNetworkStateItem to agree on where it sits. View types are layout resource ids, and
 * onCreateViewHolder and onBindViewHolder branch on them. A product card click passes the item's
 * sku to onItemClicked, and the network row's holder receives retryCallback.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixtefen.ruma.R
import currency.CurrencyFormatter.format as formatWithLocalizedProvidedDecimal
import id.belvotra.ui.utils.setDefaultDebouncedClickListener as setDebouncedOnClickListener
import id.belvotra.xarisanv2.utils.OldPagedListAdapter
import app.paging.listing.NetworkState
import app.garvero.model.ProductSearchUiModel
import app.ui.radio.TimeCount
import databinding.ProductCardBinding
import app.melvavel.dashboard.NetworkStateViewHolder

class ProductSearchAdapter(
    private val retryCallback: () -> Unit,
    private val onItemClicked: (String) -> Unit
) : OldPagedListAdapter<ProductSearchUiModel, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    /**
     * A null value and SUCCESS both hide the trailing row; any other state shows it.
     */
    private var networkState: NetworkState? = null

    fun setNetworkState(newNetworkState: NetworkState?) {
        // The old state is kept so that a change between two row-showing states can still be told
        // apart after the field is overwritten.
        val previousState = this.networkState
        val hadExtraRow = hasNetworkStateItem()
        this.networkState = newNetworkState
        val hasExtraRow = hasNetworkStateItem()
        // With 20 products, moving from null to a loading state inserts at position 20. Moving
        // back to SUCCESS removes position 20. Moving from one non-success state to another only
        // rebinds that row.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts products only, so it is the index just past the last
                // product, where the row was.
                notifyItemRangeRemoved(super.getItemCount(), 1)
            } else {
                notifyItemRangeInserted(super.getItemCount(), 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Here itemCount already includes the row, so the row sits at itemCount - 1.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (hasNetworkStateItem()) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_network_state -> {
                // The network state row spans every column of the staggered grid
                (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
                (holder as NetworkStateViewHolder).bind(networkState)
            }

            R.layout.item_product_card -> {
                val catalogHolder = holder as CatalogItemViewHolder
                val item = getItem(position)
                catalogHolder.binding.apply {
                    // A null item leaves every view in the card untouched, including its click
                    // listener.
                    item?.let {
                        // The click goes through the holder's callback, which onCreateViewHolder
                        // set to the adapter's onItemClicked.
                        productItem.rootView.setDebouncedOnClickListener {
                            catalogHolder.onItemClicked(item.sku)
                        }
                        productItem.setProductImage(item.imgUrl)
                        productItem.setProductName(item.name)
                        productItem.setPrice(formatWithLocalizedProvidedDecimal(item.price))
                        productItem.setPerMemberPrice(item.member, item.perMemberPrice, item.isSelected)
                        // The badge is visible only when the item carries a
                        // belvotraShopSkuDomainModel.
                        productItem.setBelvotraShopBadge(if (item.belvotraShopSkuDomainModel != null) View.VISIBLE else View.GONE)
                        productItem.setProductPromoPrice(
                            TimeCount(
                                item.priceNormal,
                                item.discountPercentage
                            ),
                            item.isPromotion
                        )
                    }
                }
            }
        }
    }

    /**
     * The last position is the network row only while that row exists. Otherwise every position is
     * a product card.
     */
    override fun getItemViewType(position: Int): Int = if (hasNetworkStateItem() && position == itemCount - 1) {
        com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_network_state
    } else {
        R.layout.item_product_card
    }

    /**
     * Any view type other than the product card layout produces the network state holder. Note
     * that parent must be a RecyclerView for the cast to succeed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == R.layout.item_product_card) {
        val binding = ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent)

        CatalogItemViewHolder(binding, onItemClicked)
    } else {
        NetworkStateViewHolder.Factory.create(parent as RecyclerView, retryCallback)
    }

    private fun hasNetworkStateItem(): Boolean = networkState != null && networkState != NetworkState.SUCCESS

    companion object {
        /**
         * Rows count as the same product when their sku matches. They are rebound only when equals
         * reports that their content differs.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<ProductSearchUiModel>() {
            override fun areItemsTheSame(
                oldItem: ProductSearchUiModel,
                newItem: ProductSearchUiModel
            ): Boolean = oldItem.sku == newItem.sku

            override fun areContentsTheSame(
                oldItem: ProductSearchUiModel,
                newItem: ProductSearchUiModel
            ): Boolean = oldItem == newItem
        }
    }

    inner class CatalogItemViewHolder(
        val binding: ProductCardBinding,
        val onItemClicked: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
