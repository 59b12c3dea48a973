/*
 * Binds one product card in the plain highlight list and forwards taps through
 * VelraRioInteraction. bind writes the image, name, promo price, a currency-formatted price,
 * installments for member values 5 and 10, and the shop badge. It also sets the member-choice text
 * and watch count, both gated by the isMember flag fixed at construction. It has no reminder
 * button and takes no period input.
 */
package id.belvotra.product_highlight.presentation.all_highlight.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.ProductCardBinding
import currency.CurrencyFormatter
import id.belvotra.product_highlight.R
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.ui.radio.TimeCount
import products.ProductsUiModel.ProductsItemUiModel

class VelraRioViewHolder(
    private val binding: ProductCardBinding,
    private val interaction: VelraRioInteraction,
    private var isMember: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    interface VelraRioInteraction {
        fun onProductClicked(productsItemUiModel: ProductsItemUiModel)
    }

    private val allowedTypes = arrayListOf<Int>(5, 10)

    fun bind(productsItemUiModel: ProductsItemUiModel) {
        val context = itemView.context

        // Set on every bind so a recycled holder reports the item it currently shows.
        binding.root.setOnClickListener(
            DebouncedClickListener(600) {
                interaction.onProductClicked(productsItemUiModel)
            }
        )

        binding.productItem.setProductImage(productsItemUiModel.imageUrl)
        binding.productItem.setProductName(productsItemUiModel.name)
        binding.productItem.setProductPromoPrice(
            TimeCount(
                productsItemUiModel.promotion.normalPrice,
                productsItemUiModel.promotion.discountPercentage
            ),
            productsItemUiModel.isPromotion
        )
        binding.productItem.setPrice(
            CurrencyFormatter.format(productsItemUiModel.price)
        )

        // Only members 5 and 10 survive, keyed by their string form; a later duplicate member
        // overwrites an earlier one.
        val perInstallment = productsItemUiModel.memberPrice
            .filter { allowedTypes.contains(it.member) }
            .associate { it.member.toString() to it.perMemberPrice }

        binding.productItem.setInstallments(HashMap(perInstallment), allowedTypes.size, false)

        // Without membership both fields are written explicitly, so a recycled holder keeps no
        // values from its previous bind.
        if (isMember) {
            binding.productItem.setMemberChoice(
                if (productsItemUiModel.itemSold > 0) {
                    context.getString(
                        R.string.product_member_choice,
                        ReadableNumberFormatter.formatCompact(productsItemUiModel.itemSold),
                    )
                } else null,
                false
            )
            binding.productItem.setWatchCount(productsItemUiModel.viewCount)
        } else {
            binding.productItem.setMemberChoice(null, false)
            binding.productItem.setWatchCount(0)
        }

        // The badge is shown only when belvotraShopSkuDomainModel is non-null.
        binding.productItem.setBelvotraShopBadge(if (productsItemUiModel.belvotraShopSkuDomainModel == null) View.GONE else View.VISIBLE)
    }
}
