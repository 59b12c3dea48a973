/*
 * Turns a list of HighlightProduct items into two kinds of rows: HiglightProduct items become
 * product cards with view type 0, and Empty becomes a see-all card with view type 1. The same
 * numbers are used in getItemViewType, onCreateViewHolder and onBindViewHolder. Each product bind
 * fills a BelvotraProductCard with the name, image, colors, watch count, installments from
 * selected member prices, promo and normal price, sold label and shop badge, with some choices
 * depending on the section string given by the owner. Taps on either card are debounced and passed
 * to listener or seeAllListener together with that section. setPromoEnded turns on a grey style
 * that only the PROMOTION section uses, then rebinds every row.
 */
package id.belvotra.product_highlight.presentation.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.radio.TimeCount
import app.velrario.bindings.ProductCardBinding
import app.velrario.bindings.VelraRioTextBinding
import currency.CurrencyFormatter
import id.belvotra.product_highlight.R.layout
import id.belvotra.product_highlight.R.string
import app.products.HighlightProducts
import app.products.HighlightProduct as VelraRioItem
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.ui.R.color
import id.belvotra.ui.R.dimen
import id.belvotra.ui.organisms.BelvotraProductCard
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

internal class ProductWidgetAdapter(
    private val listener: (HighlightProducts, String) -> Unit,
    private val section: String,
    private val seeAllListener: (String, String) -> Unit
) : ListAdapter<VelraRioItem, RecyclerView.ViewHolder>(ProductDiffCallback()) {

    /**
     * Set only through setPromoEnded and read during each product bind.
     */
    private var isPromotionStyle = false

    /** An ended promo greys out the promotion cards. */
    fun setPromoEnded(isEnded: Boolean) {
        isPromotionStyle = isEnded
        // Every row is rebound because the flag changes the styling of all product cards, not
        // which items the list holds.
        notifyDataSetChanged()
    }

    // Member price attribute ids shown as installments on the card
    private val attributeIds = arrayListOf(5, 10)

    /**
     * The when has no else branch, so HighlightProduct is limited to these two cases.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is VelraRioItem.HiglightProduct -> 0
            is VelraRioItem.Empty -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // Only HiglightProduct items get view type 0, so this cast and the holder cast
                // match the holder that onCreateViewHolder built for that type.
                getItem(position).let {
                    (it as VelraRioItem.HiglightProduct).let { velraRioItem ->
                        velraRioItem.product.also { product ->
                            val binding = (holder as ProductWidgetViewHolder).binding
                            binding.card.apply {
                                setCardWidth(BelvotraProductCard.CardWidth.Custom(dimen._125sdp))
                                // The product is read when the card is tapped, so a null product
                                // makes the tap do nothing.
                                binding.root.setOnClickListener(
                                    DebouncedClickListener(600) {
                                        product?.let { products ->
                                            listener.invoke(products, section)
                                        }
                                    }
                                )
                                if (product != null) {
                                    setProductName(product.name)
                                    setProductImage(product.imageUrl)
                                    // Grey colors apply only when both conditions hold; in any
                                    // other section, or while the promo runs, the normal colors
                                    // are set, which also resets a recycled grey card.
                                    if (section == "PROMOTION" && isPromotionStyle) {
                                        setMemberChoiceColor(color.gray_dark_2)
                                        setPriceColor(color.gray_dark_2)
                                        setTitleColor(color.gray_dark_2)
                                        setMonthlyPriceColor(color.gray_dark_2)
                                        setLayerBackgroundColor(color.gray_dark_2_10)
                                    } else {
                                        setMemberChoiceColor(color.app_text_color)
                                        setPriceColor(color.app_text_color)
                                        setTitleColor(color.app_text_color)
                                        setMonthlyPriceColor(color.gray_dark_1)
                                        setLayerBackgroundColor(color.transparent)
                                    }
                                    // Only the TRENDING section shows the real view count; every
                                    // other section passes 0.
                                    val unit = if (section == "TRENDING") product.viewCount else 0
                                    setWatchCount(unit)
                                    // Keyed by member id as a string. For example, entries for
                                    // members 5, 10 and 3 give only the keys "5" and "10", and if
                                    // a member appears twice the later price wins.
                                    val priceWithInstallment = HashMap<String, Long>().apply {
                                        product.memberPrice.forEach { price ->
                                            if (attributeIds.contains(price.member))
                                                put(price.member.toString(), price.perMemberPrice)
                                        }
                                    }
                                    // The expected count is always 2, the size of attributeIds, no
                                    // matter how many keys were found.
                                    setInstallments(
                                        priceWithInstallment,
                                        attributeIds.size,
                                        false
                                    )
                                    val productPromoPrice = product.promotion
                                    // The card gets the normal price and discount percentage
                                    // together with the product's isPromotion flag.
                                    setProductPromoPrice(
                                        timeCount = TimeCount(
                                            productPromoPrice.normalPrice,
                                            productPromoPrice.discountPercentage
                                        ),
                                        product.isPromotion
                                    )
                                    setPrice(CurrencyFormatter.format(product.price))
                                    // The sold-count label appears only in TRENDING and only when
                                    // at least one item was sold, in compact form; in every other
                                    // case null is passed.
                                    val memberChoiceText = when {
                                        section == "TRENDING" && product.itemSold > 0 ->
                                            context.getString(
                                                string.product_member_choice,
                                                ReadableNumberFormatter.formatCompact(product.itemSold)
                                            )

                                        else -> null
                                    }
                                    setMemberChoice(memberChoiceText, true)
                                    // INVISIBLE keeps the badge's space reserved when the product
                                    // has no shop model.
                                    setBelvotraShopBadge(
                                        if (product.acmeShopSkuDomainModel != null) View.VISIBLE else View.INVISIBLE
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // This card reports the source list_card, while the widget's own button reports
            // button.
            1 -> {
                (holder as SeeAllItemVelraRioViewHolder).binding.root.setOnClickListener(
                    DebouncedClickListener(600) {
                        seeAllListener.invoke(section, "list_card")
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Inflated without a parent, so layout_ attributes on the layout's root are not
                // turned into layout params.
                val binding = ProductCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(layout.product_item_product_highlight, null)
                )
                ProductWidgetViewHolder(binding)
            }

            1 -> {
                val binding = VelraRioTextBinding.bind(
                    LayoutInflater.from(parent.context).inflate(layout.product_highlight_item_see_all_button, null)
                )
                SeeAllItemVelraRioViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    inner class ProductWidgetViewHolder(val binding: ProductCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SeeAllItemVelraRioViewHolder(val binding: VelraRioTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Two items count as the same item when they are equal, and their contents count as unchanged
     * when their ids match.
     */
    class ProductDiffCallback : DiffUtil.ItemCallback<VelraRioItem>() {
        override fun areItemsTheSame(oldItem: VelraRioItem, newItem: VelraRioItem) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: VelraRioItem, newItem: VelraRioItem) =
            oldItem.id == newItem.id
    }
}
