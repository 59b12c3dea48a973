/*
 * Binds one product card for a chosen promotion period and reports product and reminder taps
 * through PromotionProductInteraction. The period's isOngoing() picks the price formatter and the
 * installment flag. Its server time and start time decide whether the reminder button shows. The
 * isMember flag, fixed at construction, gates the sold-count text and the watch count. Apart from
 * isMember and the fixed allowedTypes list, the holder keeps no state between binds.
 */
package id.belvotra.product_highlight.presentation.all_highlight.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import databinding.ProductCardBinding
import app.util.AppUtils.Companion.combineTimestamps
import app.logging.ViewUtils
import currency.CurrencyFormatter
import id.belvotra.product_highlight.R
import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.ui.radio.TimeCount
import products.ProductsUiModel.ProductsItemUiModel
import app.promotion.PromotionPeriodUiModel

/**
 * Same card as VelraRioViewHolder plus a reminder button. The price format and the
 * installment flag depend on whether the period is ongoing.
 */
class PromotionVelraRioViewHolder(
    val binding: ProductCardBinding,
    private val interaction: PromotionProductInteraction,
    private var isMember: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Callbacks the host supplies; the holder only passes on the bound models and does not change
     * them.
     */
    interface PromotionProductInteraction {
        fun onProductClicked(productsItemUiModel: ProductsItemUiModel)
        fun onReminderClicked(
            productsItemUiModel: ProductsItemUiModel,
            promotionPeriodUiModel: PromotionPeriodUiModel
        )
    }

    /**
     * Member values kept for installments; its size, 2, is also passed to setInstallments.
     */
    private val allowedTypes = arrayListOf<Int>(5, 10)

    fun bind(
        productsItemUiModel: ProductsItemUiModel,
        promotionPeriodUiModel: PromotionPeriodUiModel
    ) {
        val context = itemView.context

        // Each bind replaces the listener, so a recycled holder reports the item bound now and not
        // one from an earlier bind.
        binding.productItem.rootView.setOnClickListener(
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

        // An ongoing period shows CurrencyFormatter.format. Any other period shows ViewUtils.formatPriceShort.
        val price = if (promotionPeriodUiModel.isOngoing()) {
            CurrencyFormatter.format(productsItemUiModel.price)
        } else {
            ViewUtils.formatPriceShort(productsItemUiModel.price)
        }
        binding.productItem.setPrice(price)

        // Keeps the memberPrice entries whose member is 5 or 10 and keys them by the member as a
        // string. For members 3, 5 and 10 the map holds the keys "5" and "10". If a member
        // repeats, its last perMemberPrice wins, as associate does.
        val perInstallment = productsItemUiModel.memberPrice
            .filter { allowedTypes.contains(it.member) }
            .associate { it.member.toString() to it.perMemberPrice }

        // The third argument is true only when the period is not ongoing.
        // VelraRioViewHolder always passes false.
        binding.productItem.setInstallments(HashMap(perInstallment), allowedTypes.size, !promotionPeriodUiModel.isOngoing())
        binding.productItem.setBelvotraShopBadge(if (productsItemUiModel.belvotraShopSkuDomainModel != null) View.VISIBLE else View.GONE)

        // Non-members get no member-choice text and a watch count of 0; members get the text only
        // when itemSold is above 0.
        if (isMember) {
            binding.productItem.setMemberChoice(
                if (productsItemUiModel.itemSold > 0) {
                    context.getString(
                        R.string.product_member_choice_alt_1,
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

        val remainderText = if (productsItemUiModel.isReminder) {
            context.getString(R.string.product_reminder_set)
        } else {
            context.getString(R.string.product_remind_me)
        }

        // The result of combineTimestamps minus the current device time; this is positive only
        // while that result lies in the future, and only then is the reminder button visible.
        val endTimeAdjusted = combineTimestamps(
            System.currentTimeMillis(),
            promotionPeriodUiModel.serverCurrentTime,
            promotionPeriodUiModel.startTime
        ) - System.currentTimeMillis()

        // The button is enabled only while isReminder is false, which is also when its text is the
        // remind-me string instead of the reminder-set string.
        binding.productItem.setupButtonReminder(
            isReminderButtonVisible = endTimeAdjusted > 0,
            isReminderLoading = productsItemUiModel.isReminderInLoadingState,
            isReminderButtonEnabled = !productsItemUiModel.isReminder,
            text = remainderText,
            onButtonClick = {
                interaction.onReminderClicked(productsItemUiModel, promotionPeriodUiModel)
            }
        )
    }
}
