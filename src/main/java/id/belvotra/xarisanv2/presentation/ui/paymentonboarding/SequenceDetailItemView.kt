/*
 * Shows one row of a payment sequence breakdown: a numbered label, the final price, an optional
 * struck-through initial price, and voucher and bonus panels. The layout is inflated lazily on
 * first access of binding, which happens in setState, so the row holds only its top padding until
 * it receives a state. setState reads a SequenceDetailItemViewUiModel and sets every part on each
 * call, hiding the strikethrough and the panels when their data is null, so a reused row keeps no
 * values from an earlier state. The nested models are plain classes with hand-written value
 * equality, hashing and string forms over all their fields.
 */
package id.belvotra.xarisanv2.presentation.ui.paymentonboarding

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.GarveroDiscountBinding
import currency.CurrencyFormatter
import id.belvotra.xarisanv2.presentation.ui.GarveroDiscountPanelView.DiscountState

internal class SequenceDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as root attaches the layout to the row, and binding to this then finds
     * the inflated children. Because the property is lazy, this runs once, on the first setState
     * call.
     */
    private val binding by lazy {
        LayoutInflater.from(context).inflate(R.layout.xarisanv2_compound_sequence_detail_item, this)
        GarveroDiscountBinding.bind(this)
    }


    init {
        // Only the top padding is set, from the _6sdp dimension; the sides and bottom stay 0.
        setPadding(0, resources.getDimensionPixelSize(com.ixtefen.ruma.R.dimen._6sdp), 0, 0)
    }

    fun setState(state: SequenceDetailItemViewUiModel) {
        // An asterisk marks rows that carry a voucher or a bonus; with neither, the suffix is
        // empty.
        val source = if (state.sequenceDetailItemVoucherDataUiModel != null || state.sequenceDetailItemBonusDataUiModel != null) "*" else ""
        // The number is passed to the label template as a string and the asterisk is appended
        // after formatting. For example, sequence 3 with a voucher yields the template filled with
        // "3" followed by *.
        binding.sequenceLabel.text =
            "${context.getString(R.string.xarisanv2_sequence_counter_with_template_label, "${state.sequenceNumber}") + source}"
        binding.sequenceValue.text = CurrencyFormatter.format(state.sequenceFinalPrice)
        // With a null initial price the struck-through value is hidden; otherwise it is shown,
        // formatted and struck through.
        if (state.sequenceInitialPrice == null) {
            binding.sequenceStrikethroughValue.visibility = GONE
        } else {
            binding.sequenceStrikethroughValue.visibility = VISIBLE
            binding.sequenceStrikethroughValue.text =
                CurrencyFormatter.format(state.sequenceInitialPrice)
            binding.sequenceStrikethroughValue.apply {
                // OR-ing keeps the existing paint flags, and adding the flag again on a reused row
                // changes nothing.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        // Voucher
        if (state.sequenceDetailItemVoucherDataUiModel == null) {
            // HiddenState is set explicitly, so a reused row drops a voucher panel left over from
            // an earlier state.
            binding.voucherPanelView.setup(DiscountState.HiddenState())
        } else {
            // In this branch the nullable field smart-casts to non-null because it is a val of a
            // final class. The amount gets a leading minus: 5000 becomes "-" followed by the
            // formatter's output for 5000.
            val voucherValue = "-" + CurrencyFormatter.format(state.sequenceDetailItemVoucherDataUiModel.voucherAmount)
            val infoPanelTitle = state.sequenceDetailItemVoucherDataUiModel.infoPanelTitle
            val infoPanelMessage = state.sequenceDetailItemVoucherDataUiModel.infoPanelMessage
            binding.voucherPanelView.setup(
                DiscountState.UsedState(
                    voucherValue,
                    state.sequenceNumber,
                    infoPanelTitle,
                    infoPanelMessage
                )
            )
        }

        // Bonus
        if (state.sequenceDetailItemBonusDataUiModel == null) {
            // Mirrors the voucher branch, hiding the bonus panel or filling it with BonusState
            // built from bonusAmount.
            binding.bonusPanelView.setup(DiscountState.HiddenState())
        } else {
            val bonusValue = "-" + CurrencyFormatter.format(state.sequenceDetailItemBonusDataUiModel.bonusAmount)
            val infoPanelTitle = state.sequenceDetailItemBonusDataUiModel.infoPanelTitle
            val infoPanelMessage = state.sequenceDetailItemBonusDataUiModel.infoPanelMessage
            binding.bonusPanelView.setup(
                DiscountState.BonusState(
                    bonusValue,
                    state.sequenceNumber,
                    infoPanelTitle,
                    infoPanelMessage
                )
            )
        }
    }

    /**
     * Holds one row's values; in setState, a null initial price, voucher or bonus hides that part
     * of the row.
     */
    class SequenceDetailItemViewUiModel(
        val sequenceNumber: Int,
        val sequenceFinalPrice: Long,
        val sequenceInitialPrice: Long?,
        val sequenceDetailItemVoucherDataUiModel: SequenceDetailItemVoucherDataUiModel?,
        val sequenceDetailItemBonusDataUiModel: SequenceDetailItemBonusDataUiModel?
    ) {
        /**
         * Two models are equal when all five fields match. The nested voucher and bonus models
         * compare through their own equals, and two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SequenceDetailItemViewUiModel) return false

            if (sequenceNumber != other.sequenceNumber) return false
            if (sequenceFinalPrice != other.sequenceFinalPrice) return false
            if (sequenceInitialPrice != other.sequenceInitialPrice) return false
            if (sequenceDetailItemVoucherDataUiModel != other.sequenceDetailItemVoucherDataUiModel) return false
            if (sequenceDetailItemBonusDataUiModel != other.sequenceDetailItemBonusDataUiModel) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from sequenceNumber and folds in each later field as 31 * result + hash,
            // using 0 for null, so equal models hash the same.
            var result = sequenceNumber
            result = 31 * result + sequenceFinalPrice.hashCode()
            result = 31 * result + (sequenceInitialPrice?.hashCode() ?: 0)
            result = 31 * result + (sequenceDetailItemVoucherDataUiModel?.hashCode() ?: 0)
            result = 31 * result + (sequenceDetailItemBonusDataUiModel?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists all five fields, with the nested models rendered through their own toString.
         */
        override fun toString(): String {
            return "SequenceDetailItemViewUiModel(" +
                    "sequenceNumber=$sequenceNumber, " +
                    "sequenceFinalPrice=$sequenceFinalPrice, " +
                    "sequenceInitialPrice=$sequenceInitialPrice, " +
                    "sequenceDetailItemVoucherDataUiModel=$sequenceDetailItemVoucherDataUiModel, " +
                    "sequenceDetailItemBonusDataUiModel=$sequenceDetailItemBonusDataUiModel)"
        }

        /**
         * Voucher data for one row; equality and hashing use its title, message and amount.
         */
        class SequenceDetailItemVoucherDataUiModel(
            val infoPanelTitle: String,
            val infoPanelMessage: String,
            val voucherAmount: Long
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SequenceDetailItemVoucherDataUiModel) return false

                if (infoPanelTitle != other.infoPanelTitle) return false
                if (infoPanelMessage != other.infoPanelMessage) return false
                if (voucherAmount != other.voucherAmount) return false

                return true
            }

            override fun hashCode(): Int {
                // The result works out to (title.hashCode() * 31 + message.hashCode()) * 31 +
                // voucherAmount.hashCode(), and a Long such as 5000 hashes to 5000.
                var result = infoPanelTitle.hashCode()
                result = 31 * result + infoPanelMessage.hashCode()
                result = 31 * result + voucherAmount.hashCode()
                return result
            }

            override fun toString(): String {
                return "SequenceDetailItemVoucherDataUiModel(" +
                        "infoPanelTitle=$infoPanelTitle, " +
                        "infoPanelMessage=$infoPanelMessage, " +
                        "voucherAmount=$voucherAmount)"
            }
        }

        /**
         * Bonus counterpart of the voucher model, with the same fields, equality and hashing, but
         * with bonusAmount in place of voucherAmount.
         */
        class SequenceDetailItemBonusDataUiModel(
            val infoPanelTitle: String,
            val infoPanelMessage: String,
            val bonusAmount: Long
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SequenceDetailItemBonusDataUiModel) return false

                if (infoPanelTitle != other.infoPanelTitle) return false
                if (infoPanelMessage != other.infoPanelMessage) return false
                if (bonusAmount != other.bonusAmount) return false

                return true
            }

            override fun hashCode(): Int {
                var result = infoPanelTitle.hashCode()
                result = 31 * result + infoPanelMessage.hashCode()
                result = 31 * result + bonusAmount.hashCode()
                return result
            }

            override fun toString(): String {
                return "SequenceDetailItemBonusDataUiModel(" +
                        "infoPanelTitle=$infoPanelTitle, " +
                        "infoPanelMessage=$infoPanelMessage, " +
                        "bonusAmount=$bonusAmount)"
            }
        }
    }
}
