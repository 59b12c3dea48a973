/*
 * Shows an installment schedule in a RecyclerView: ScheduleItem.Empty rows become a plain title
 * header and SequenceItem rows become installment cards. getItemViewType maps each item to 0 or 1,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills only cards, since
 * headers carry no data. Cards show the voucher panel, the bonus panel and a struck-through
 * original price only while the sequence status parses as PaymentOpenSequence. Both the card and
 * its detail button report clicks through onItemClicked.
 */
package app.garvero.sequence

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garvero.SequenceStatus
import garvero.SequenceStatusStyler
import com.ixtefen.ruma.xarisanv2.R
import currency.CurrencyFormatter
import app.binding7.GarveroInstallmentCardBinding as XarisanInstallmentCardBinding
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel
import id.belvotra.xarisanv2.presentation.ui.GarveroDiscountPanelView

/**
 * Adapter untuk sequence schedule.
 *
 * Layout types:
 * - 0: title header
 * - 1: individual sequence card
 */
internal class SequenceScheduleAdapter(
    val onItemClicked: (SequenceUiModel) -> Unit
) : ListAdapter<ScheduleItem, RecyclerView.ViewHolder>(ScheduleDiffCallback()) {

    /**
     * Only 0 and 1 come from getItemViewType, so any other value reaching this method throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Sequence card
            1 -> {
                val binding = XarisanInstallmentCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScheduleViewHolder(binding)
            }
            // Title header
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.xarisanv2_item_sequence_schedule_title, parent, false)
                TitleViewHolder(view)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The when is exhaustive without an else, so adding a ScheduleItem subtype forces a new branch
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ScheduleItem.SequenceItem -> 1
            is ScheduleItem.Empty -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScheduleViewHolder -> {
                // The cast holds because a ScheduleViewHolder is only created for view type 1,
                // which getItemViewType returns only for SequenceItem positions.
                val item = getItem(position) as ScheduleItem.SequenceItem
                holder.bind(
                    item = item.sequence,
                    onItemClicked = onItemClicked
                )
            }
            is TitleViewHolder -> Unit
        }
    }

    class ScheduleViewHolder(
        val binding: XarisanInstallmentCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every visibility is set on both branches; leaving one unset
         * would keep a panel from a previously bound item.
         */
        fun bind(
            item: SequenceUiModel,
            onItemClicked: (SequenceUiModel) -> Unit
        ) = with(binding) {
            // Sequence number
            sequenceNumberTv.text = root.context.getString(R.string.sequence_order_2, item.number)

            // Date
            sequenceDateTv.text = item.formatSequenceDate()

            // Installment amount
            installmentAmountTv.text = item.formatSequenceAmount()

            // Content description for the see-detail button
            seeDetailButton.contentDescription = "descSeeDetailBtn$bindingAdapterPosition"

            val parsedStatus = SequenceStatus.SequenceStatusHelper.parse(item.sequenceStatus)

            if (parsedStatus == SequenceStatus.PaymentOpenSequence) {
                // Tampilkan original amount hanya kalau ada voucher ATAU ada bonus dari produk.
                val hasBonusFromProduct = item.isLastSequence &&
                    CurrencyFormatter.formatAmount(item.bonusFromProduct).isNotBlank()
                // For example, a last installment with no voucher but a bonus that formats to
                // non-blank text shows the original price, while a middle installment without a
                // voucher hides it.
                val showOriginal = item.hasVoucher || hasBonusFromProduct

                binding.originalAmountTv.visibility = if (showOriginal) View.VISIBLE else View.GONE
                binding.originalAmountTv.text = CurrencyFormatter.formatAmount(item.orderSellingPrice)
                // Assigning the flag replaces any other paint flags on the view rather than adding
                // strike-through to them.
                binding.originalAmountTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                // ── Voucher Panel ────────────────────────────────────────────
                if (item.hasVoucher) {
                    binding.voucherPanel.visibility = View.VISIBLE
                    binding.voucherPanel.setup(
                        GarveroDiscountPanelView.DiscountState.UsedState(
                            installmentStage = item.number,
                            finalInstallment = CurrencyFormatter.formatAmount(item.voucherAmount)
                        )
                    )
                } else {
                    binding.voucherPanel.visibility = View.GONE
                }

                // ── Bonus Panel ──────────────────────────────────────────────
                if (item.isLastSequence && CurrencyFormatter.formatAmount(item.bonusFromProduct).isNotBlank()) {
                    binding.discountPanel.visibility = View.VISIBLE
                    binding.discountPanel.setup(
                        GarveroDiscountPanelView.DiscountState.BonusState(
                            installmentStage = item.number,
                            bonusAmount = CurrencyFormatter.formatAmount(item.bonusFromProduct)
                        )
                    )
                } else {
                    binding.discountPanel.visibility = View.GONE
                }
            } else {
                // Non-PaymentOpen: sembunyikan original amount dan semua panel
                binding.originalAmountTv.visibility = View.GONE
                binding.voucherPanel.visibility = View.GONE
                binding.discountPanel.visibility = View.GONE
            }

            // Status badge
            SequenceStatusStyler.applyStyle(statusTv, item.resolveStatus())
            // Both styling and label come from resolveStatus, which is separate from the parsed
            // sequenceStatus that decides the panels above.
            SequenceStatus.SequenceStatusHelper.applyLabel(statusTv, item.resolveStatus())

            // Click listeners
            seeDetailButton.setOnClickListener { onItemClicked(item) }
            // Both listeners capture this item at bind time, and a later bind replaces them, so
            // clicks always report the item currently shown.
            root.setOnClickListener { onItemClicked(item) }
        }
    }

    class TitleViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
