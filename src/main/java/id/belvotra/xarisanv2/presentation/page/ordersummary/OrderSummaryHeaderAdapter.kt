/*
 * Fills the single header row of the order summary list from the data passed into the constructor.
 * It shows duration, the start-to-end period, product price, delivery fee, total transaction and
 * monthly installment, then an expandable per-sequence breakdown, the total bonus and a cashback
 * banner. Every value is read during binding, so changing what is shown means building a new
 * adapter. The breakdown rows are rebuilt on each bind. Clicks either flip the breakdown locally
 * and log it to analytics, or pass bonus-detail taps to the caller's callback.
 */
package id.belvotra.xarisanv2.presentation.page.ordersummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.garvero.model.GarveroBenefitUiModel
import app.garvero.skuinfo.RewardBenefitNudgesConfig
import app.binding7.Xarisanv2ItemHeaderOrderSummaryBinding
import garvero.DraftRkaUiModel
import app.util.AppUtils
import currency.formatCurrency
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.analytic.model.Event
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.ui.paymentonboarding.SequenceDetailItemView

class OrderSummaryHeaderAdapter(
    private val groupRegistration: GroupRegistrationUiModel?,
    private val sequenceDates: Array<SequenceDateUiModel>,
    private val draftRka: DraftRkaUiModel,
    private val rewardBenefitNudgesConfig: RewardBenefitNudgesConfig,
    private val cashbackInfo: GarveroBenefitUiModel?,
    private val onTotalBonusDetailClicked: () -> Unit,
    private val belvotraEventAnalytics: AnalyticsTracker
) : RecyclerView.Adapter<OrderSummaryHeaderAdapter.ViewHolder>() {

    /**
     * This is an inner class so that the toggle extension can reach the adapter's analytics
     * tracker.
     */
    inner class ViewHolder(
        val binding: Xarisanv2ItemHeaderOrderSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Toggles the expansion/collapse state of the sequence detail list.
         * Logs the action to analytics.
         */
        fun Xarisanv2ItemHeaderOrderSummaryBinding.toggleSequenceDetails() {
            // Visibility is flipped before the branch, so the branch reads the new state: opening
            // the list swaps in the up chevron and logs "expand".
            sequenceDetailListContainer.isVisible = !sequenceDetailListContainer.isVisible
            val action = if (sequenceDetailListContainer.isVisible) {
                chevronSequenceDetail.setImageResource(com.ixtefen.ruma.R.drawable.ic_chevron_up_grey)
                "expand"
            } else {
                chevronSequenceDetail.setImageResource(com.ixtefen.ruma.R.drawable.ic_chevron_down_grey)
                "close"
            }
            belvotraEventAnalytics.trackEvent(
                Event(
                    "MonthlyDepositDropdownClicked", mapOf("source" to "GarveroConfirmationPage", "action" to action)
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        val viewBinding = Xarisanv2ItemHeaderOrderSummaryBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.xarisanv2_item_header_order_summary, parent, false)
        )
        return ViewHolder(viewBinding)
    }

    /**
     * The list always has exactly one row, so onBindViewHolder ignores position.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.binding.run {
            val context = root.context

            // Bind Duration
            val duration = groupRegistration?.garveroMemberCount ?: defaultValue
            // The member count is shown as the number of months, and is 0 when there is no
            // registration. For example, 10 members gives the month string with "10".
            garveroDurationValue.text =
                context.getString(R.string.xarisanv2_month_with_value, duration.toString())

            // Bind Period
            val startDate =
                sequenceDates.firstOrNull()?.date.orEmpty().ifEmpty { "-" }
            // The period runs from the first to the last sequence date. A missing array entry or
            // an empty date becomes "-" before it reaches AppUtils.toLongDateString.
            val endDate =
                sequenceDates.lastOrNull()?.date.orEmpty().ifEmpty { "-" }
            garveroPeriodValue.text = context.getString(
                R.string.xarisanv2_garvero_period_start_end,
                AppUtils.toLongDateString(startDate),
                AppUtils.toLongDateString(endDate)
            )

            // Bind Total Product Price
            val totalProductPrice = cashbackInfo?.committedGtv?.toLongOrNull() ?: 0L
            // committedGtv is a string. A missing or non-numeric value becomes 0 before it is
            // formatted.
            totalProductPriceValue.text = totalProductPrice.formatCurrency()

            // bind delivery fee
            val deliveryFee = groupRegistration?.getTotalShippingCost() ?: 0L
            // A fee of 0 or less, including a missing registration, shows the bold "free" label
            // instead of an amount.
            if (deliveryFee > defaultValue) {
                totalDeliveryFeeValue.text = deliveryFee.formatCurrency()
            } else {
                totalDeliveryFeeValue.text = buildSpannedString {
                    bold {
                        append(context.getString(R.string.xarisanv2_txt_free))
                    }
                }
            }

            // bind total transaction value
            val totalTransaction = groupRegistration?.getTotalTransaction(cashbackInfo)
            // This is null when there is no group registration, and the null is passed straight to
            // formatCurrency.
            totalTransaction.formatCurrency().also { totalTransactionValue.text = it }

            // The base monthly installment is what each sequence's final amount is compared
            // against to detect a special price.
            val monthlyInstallment = draftRka.rka
            val sequenceDetails = draftRka.details

            // bind total RKA
            monthlyInstallmentValue.text = monthlyInstallment.formatCurrency()
            // The installment amount and its chevron both toggle the same breakdown list.
            monthlyInstallmentValue.setOnClickListener {
                with(holder) { binding.toggleSequenceDetails() }
            }
            chevronSequenceDetail.setOnClickListener {
                with(holder) { binding.toggleSequenceDetails() }
            }
            // The container is cleared first, so rebinding the holder does not append a second
            // copy of every sequence row.
            sequenceDetailListContainer.removeAllViews()
            sequenceDetails.forEach { sequenceDetail ->
                val hasVoucher = sequenceDetail.voucher > defaultValue
                val hasDiscount = sequenceDetail.discount > defaultValue
                // A sequence has a special price when its finalRka differs from the base. For
                // example, rka 500000 and finalRka 450000 pass 500000 as the initial price. When
                // they are equal, the initial price is null.
                val hasSpecialPrice = sequenceDetail.finalRka != monthlyInstallment

                // A voucher panel is built only for a positive voucher amount, and its message
                // names that sequence number.
                val voucherData = if (hasVoucher) {
                    SequenceDetailItemView.SequenceDetailItemViewUiModel.SequenceDetailItemVoucherDataUiModel(
                        infoPanelTitle = context.getString(R.string.xarisanv2_voucher_used),
                        infoPanelMessage = context.getString(
                            R.string.xarisanv2_deduction_at_sequence,
                            sequenceDetail.sequence
                        ),
                        voucherAmount = sequenceDetail.voucher
                    )
                } else null

                // A bonus panel is built only for a positive discount. Otherwise the row gets null
                // and no bonus data.
                val discountData = if (hasDiscount) {
                    SequenceDetailItemView.SequenceDetailItemViewUiModel.SequenceDetailItemBonusDataUiModel(
                        infoPanelTitle = context.getString(R.string.xarisanv2_bonus_from_product),
                        infoPanelMessage = context.getString(R.string.xarisanv2_deduction_from_product),
                        bonusAmount = sequenceDetail.discount
                    )
                } else null

                sequenceDetailListContainer.addView(
                    SequenceDetailItemView(context).apply {
                        setState(
                            SequenceDetailItemView.SequenceDetailItemViewUiModel(
                                sequenceNumber = sequenceDetail.sequence,
                                sequenceFinalPrice = sequenceDetail.finalRka,
                                sequenceInitialPrice = monthlyInstallment.takeIf { hasSpecialPrice },
                                sequenceDetailItemVoucherDataUiModel = voucherData,
                                sequenceDetailItemBonusDataUiModel = discountData
                            )
                        )
                    }
                )
            }

            // bind total Bonus
            totalBonusValue.text = draftRka.discount.formatCurrency()
            // The amount and its chevron share one callback, and each is debounced by 600 ms so
            // quick repeated taps do not fire it over and over.
            totalBonusValue.setOnClickListener(
                DebouncedClickListener(600L) {
                    onTotalBonusDetailClicked.invoke()
                }
            )
            chevronTotalBonus.setOnClickListener(
                DebouncedClickListener(600L) {
                    onTotalBonusDetailClicked.invoke()
                }
            )

            // bind Cashback or reward Banner Info
            cashbackInfo?.also { info ->
                val isCashbackInfoEnabled =
                    rewardBenefitNudgesConfig.isNudgeVisible && info.benefitText.isNotBlank()
                // The banner shows only when the nudge config allows it and the benefit text is
                // not blank. The text is set either way.
                val cashbackVisibility = if (isCashbackInfoEnabled) View.VISIBLE else View.GONE
                cashbackInfoPanel.visibility = cashbackVisibility
                cashbackInfoPanel.setText(info.benefitText)
            } ?: run {
                // Without cashback info the banner is hidden and keeps whatever text it had.
                cashbackInfoPanel.isGone = true
            }
        }
    }

    companion object {
        /**
         * Zero is the threshold for fees, vouchers and discounts, and the fallback duration.
         */
        private const val defaultValue = 0
    }
}
