/*
 * Binds a single SequenceUiModel to a payment card. The status sets the background colour and
 * decides whether the pay button is enabled. paymentNote fills an optional HTML instruction block.
 * External helpers then style and label the status text. The row count is 1 while sequence is
 * non-null and 0 otherwise, and setting sequence does not notify the adapter.
 */
package app.garvero.sequence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding7.PaymentInstructionBinding
import garvero.SequenceStatus
import garvero.SequenceStatusStyler
import com.ixtefen.ruma.R
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

/**
 * Contained several UI states:
 * 1. InactiveSequence: pay button disabled
 * 2. PaymentOpenSequence: pay button invokes onPayClick
 * 3. OverdueSequence: pay button invokes onPayClick
 *
 * Any other state throws [IllegalStateException]
 */
class PaymentStatusAdapter(val onPayClick: (SequenceUiModel) -> Unit) :
    RecyclerView.Adapter<PaymentStatusAdapter.PaymentStatusViewHolder>() {
    companion object {
        private const val PAYMENT_INFO_VIEWTYPE = 0
    }

    var sequence: SequenceUiModel? = null

    inner class PaymentStatusViewHolder(val binding: PaymentInstructionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * default viewType 0
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentStatusViewHolder {
        /**
         * The layout comes from the xarisanv2 R, written out in full because the imported R is the
         * one supplying the colours.
         */
        return PaymentStatusViewHolder(
            PaymentInstructionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    com.ixtefen.ruma.xarisanv2.R.layout.xarisanv2_item_payment_info,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return if (sequence == null) 0 else 1
    }

    override fun onBindViewHolder(holder: PaymentStatusViewHolder, position: Int) {
        sequence?.let {
            holder.binding.apply {
                // The status is kept in a variable so the else branch can name it in the
                // exception.
                when (val status = it.resolveStatus()) {
                    SequenceStatus.InactiveSequence -> {
                        bgPaymentView.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.xarisanv2_bg_inactive
                            )
                        )
                        // A disabled button gets no clicks, so this state needs no listener.
                        payBtn.isEnabled = false
                    }

                    SequenceStatus.PaymentOpenSequence -> {
                        bgPaymentView.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.xarisanv2_bg_payment_open
                            )
                        )
                        payBtn.isEnabled = true
                        // The click reads sequence when tapped, not the value bound here, so it
                        // passes the adapter's current model; if sequence was cleared by then,
                        // nothing is called.
                        payBtn.setOnClickListener {
                            sequence?.let(onPayClick)
                        }
                    }

                    SequenceStatus.OverdueSequence -> {
                        bgPaymentView.setBackgroundColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.xarisanv2_bg_overdue
                            )
                        )
                        payBtn.isEnabled = true
                        payBtn.setOnClickListener {
                            sequence?.let(onPayClick)
                        }
                    }

                    else -> {
                        // Any status outside the three listed ones crashes the bind rather than
                        // showing a card.
                        throw IllegalStateException("$status status is not allowed at PaymentInfoView")
                    }
                }

                // Title and body use the same blank check, so they always show or hide together; a
                // note of only spaces counts as blank.
                paymentInstructionTitleTv.visibility =
                    if (it.paymentNote.isNotBlank())
                        View.VISIBLE
                    else View.GONE


                paymentInstructionTv.visibility =
                    if (it.paymentNote.isNotBlank())
                        View.VISIBLE
                    else View.GONE
                // The text is set even when hidden; FROM_HTML_MODE_LEGACY turns markup in the note
                // into spans.
                paymentInstructionTv.text =
                    HtmlCompat.fromHtml(it.paymentNote, HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Style and label each resolve the status again rather than reusing the value
                // captured above.
                SequenceStatusStyler.applyStyle(
                    tvSequenceStatusValue,
                    it.resolveStatus()
                )
                SequenceStatus.SequenceStatusHelper.applyLabel(
                    tvSequenceStatusValue,
                    it.resolveStatus()
                )
            }
        }
    }
}
