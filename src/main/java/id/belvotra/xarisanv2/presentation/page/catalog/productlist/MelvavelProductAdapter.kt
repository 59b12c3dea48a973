/*
 * Shows a paged list of product cards and, while the network state is set and not SUCCESS, one
 * extra row after the last product for that state. The item count, the view type and the binding
 * all rest on hasExtraRow, so the extra row is always the last position. setNetworkState compares
 * the row's presence before and after a change and sends an insert, a remove or a change
 * notification to match. The view type is a layout resource id, and onCreateViewHolder and
 * onBindViewHolder both branch on it.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.radio.TimeCount
import app.binding6.ItemProductCardBinding
import currency.CurrencyFormatter
import id.belvotra.ui.utils.ClickUtils as ViewClickUtils
import id.belvotra.xarisanv2.domain.model.UiType
import id.belvotra.xarisanv2.utils.OldPagedListAdapter
import app.melvavel.dashboard.NetworkStateViewHolder
import app.paging.listing.NetworkState
import app.catalog.product.ProductItemListener
import app.catalog.product.ProductListItemViewHolder
import app.garvero.model.ProductUiModel

class MelvavelProductAdapter(
    val retryCallback: () -> Unit,
    val productDataListener: ProductItemListener
) : OldPagedListAdapter<ProductUiModel, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Assigning this field directly, rather than through setNetworkState, sends no notification to
     * the RecyclerView.
     */
    @JvmField
    var networkState: NetworkState? = null

    /**
     * Going from null to a non-SUCCESS state inserts the row, going from a non-SUCCESS state to
     * SUCCESS removes it, and a switch between two different non-SUCCESS states only rebinds it.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // This must be read before the assignment below, because hasExtraRow reads the field.
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                // The extra row sits just after the last product, so with 10 products it is
                // removed from position 10.
                notifyItemRangeRemoved(differ.itemCount, 1)
            } else {
                notifyItemRangeInserted(differ.itemCount, 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // itemCount already includes the row here, so itemCount - 1 is the row's position.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // With 10 products and a non-SUCCESS state this gives 11.
        return differ.itemCount + if (hasExtraRow()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            com.ixtefen.ruma.R.layout.item_product_card -> {
                val productHolder = holder as ProductListItemViewHolder
                // A null item only gets the delegate set, and the card keeps whatever it showed
                // before.
                val item = differ.getItem(position)
                productHolder.delegate = productDataListener
                if (item != null) {
                    val card = productHolder.binding.card
                    // The listener is replaced on every bind and debounced with a 600L interval,
                    // and it reports the item that was captured at bind time.
                    card.rootView.setOnClickListener(
                        ViewClickUtils.DebouncedClickListener(600L) {
                            productHolder.delegate?.onProductClicked(item)
                        }
                    )
                    card.setProductImage(item.imgUrl)
                    // The price label depends on the position of the item's type in UiType
                    val price = when (item.uiType.ordinal) {
                        0 -> productHolder.context.getString(
                            com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_item_not_supported
                        )
                        1, 2 -> CurrencyFormatter.format(item.price)
                        3 -> productHolder.context.getString(
                            com.ixtefen.ruma.xarisanv2.R.string.xarisanv2_see_and_discuss
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                    card.setProductName(item.name)
                    card.setPrice(price)
                    // The badge is reset first because holders are reused, so a badge from an
                    // earlier item would otherwise stay visible.
                    card.setBelvotraShopBadge(View.GONE)
                    if (item.uiType == UiType.PRODUCT) {
                        val originalPrice = item.promotion?.priceNormal ?: 0L
                        // The shop badge can show only for PRODUCT items with a promotion's
                        // normal price above 0.
                        if (originalPrice > 0L) {
                            card.setBelvotraShopBadge(if (item.shopProduct != null) View.VISIBLE else View.GONE)
                        }
                    }
                    // No promotion is passed as zero normal price, zero percentage and false.
                    val activePromotion = item.promotion
                    card.setProductPromoPrice(
                        TimeCount(activePromotion?.priceNormal ?: 0L, activePromotion?.discountPercentage ?: 0),
                        activePromotion != null
                    )
                }
            }
            com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_network_state -> {
                // Under other layout managers the params are left unchanged.
                val lp = holder.itemView.layoutParams
                // The network state row spans all columns
                if (lp is StaggeredGridLayoutManager.LayoutParams) {
                    lp.isFullSpan = true
                }
                (holder as NetworkStateViewHolder).bind(networkState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The card is inflated with the RecyclerView as parent, so the parent cast fails for
            // any other ViewGroup.
            com.ixtefen.ruma.R.layout.item_product_card -> ProductListItemViewHolder(
                ItemProductCardBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
            )
            else -> NetworkStateViewHolder.Factory.create(parent as RecyclerView, retryCallback)
        }
    }

    fun hasExtraRow() = networkState != null && networkState != NetworkState.SUCCESS

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the state row, and only while hasExtraRow is true.
        return if (hasExtraRow() && position == itemCount - 1) {
            com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_network_state
        } else {
            com.ixtefen.ruma.R.layout.item_product_card
        }
    }

    companion object {
        /**
         * Contents need the items to be fully equal, while items only need their names to match.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ProductUiModel>() {
            override fun areContentsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel): Boolean {
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel): Boolean {
                // Two products with the same name are treated as the same item, so a change in any
                // other field causes a rebind rather than a remove and insert.
                return oldItem.name == newItem.name
            }
        }
    }
}
