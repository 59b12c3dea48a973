/*
 * View holder that fills a product card from an Item through the card's view binding: promotion
 * price, remaining purchase message, non-reward note, thumbnail, full price, monthly installment
 * per member, name and SKU.
 */
package app.order.ui

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding7.ProductItemBinding
import extensions.showIf
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import app.ui.radio.TimeCount
import currency.formatCurrency
import com.ixtefen.ruma.xarisanv2.R

class ItemViewHolder(view: CardView) : RecyclerView.ViewHolder(view) {

  private val binding = ProductItemBinding.bind(view)

  fun bindItem(item: Item) {
    binding.promoPriceView.also { promoPrice ->
      promoPrice.showIf(item.isPromotion)
      if (item.isPromotion) {
        promoPrice.bindPromotion(
          TimeCount(
            item.priceNormal,
            item.discountPercentage
          )
        )
      }
    }

    item.purchaseLimit.getRemainingPurchaseMsg().also { purchaseLimitDetails ->
      binding.stockInfoTv.also { stockInfo ->
        stockInfo.showIf(purchaseLimitDetails.isNotBlank())
        stockInfo.text = purchaseLimitDetails
      }
    }
    binding.nonRewardInfo.showIf(item.isNonReward)

    binding.productThumbnail.loadImageUrl(
      imgUrl = item.imageUri
    )
    binding.priceTv.text = item.fullPrice.formatCurrency()
    binding.installmentTv.text = itemView.context.getString(
      R.string.xarisanv2_installment_per_month,
      item.perMemberPrice.formatCurrency()
    )

    binding.productNameTv.text = item.name
    binding.skuTv.text = item.sku
  }
}
