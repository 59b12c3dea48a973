/*
 * Maps raw sequence status strings to a fixed set of status objects and writes a matching label
 * into a text view. Parse runs first on incoming text, and its result feeds both applyLabel here
 * and SequenceStatusStyler.applyStyle, which colours the same view. GarveroDetailUiModel compares
 * resolved statuses against these objects to pick the current and in-progress sequences.
 */
package garvero

import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.MsTextView

sealed class SequenceStatus(val value: String) {
    object InactiveSequence : SequenceStatus("inactive")
    object PaymentOpenSequence : SequenceStatus("payment_open")
    object PaymentInProgressSequence : SequenceStatus("payment_in_progress")
    object PaidSequence : SequenceStatus("paid")
    object OverdueSequence : SequenceStatus("overdue")
    object ExpiredSequence : SequenceStatus("expired")
    object CancelledSequence : SequenceStatus("cancelled")
    object OrderConfirmedSequence : SequenceStatus("order_confirmed")
    object RefundedSequence : SequenceStatus("refunded")
    /**
     * Parse lowercases its input, so that input never equals this capitalised value. Text such as
     * "Unknown" or "UNKNOWN" still lands in the else branch and returns this object.
     */
    object UnknownSequence : SequenceStatus("Unknown")

    companion object SequenceStatusHelper {

        fun parse(status: String): SequenceStatus {
            // lowercase() here is locale-independent, unlike GarveroStatus.parse. Unrecognised or
            // empty input yields UnknownSequence.
            return when (status.lowercase()) {
                InactiveSequence.value -> InactiveSequence
                PaymentOpenSequence.value -> PaymentOpenSequence
                PaymentInProgressSequence.value -> PaymentInProgressSequence
                PaidSequence.value -> PaidSequence
                OverdueSequence.value -> OverdueSequence

                ExpiredSequence.value -> ExpiredSequence
                CancelledSequence.value -> CancelledSequence
                OrderConfirmedSequence.value -> OrderConfirmedSequence
                RefundedSequence.value -> RefundedSequence

                else -> UnknownSequence
            }
        }

        /**
         * This must cover every status object because the when is an expression over the sealed
         * class. A new status needs a branch here and another in SequenceStatusStyler.
         */
        fun applyLabel(
            textView: MsTextView,
            status: SequenceStatus
        ) {

            val resId = when (status) {

                InactiveSequence ->
                    R.string.xarisanv2_sequence_inactive

                PaymentOpenSequence ->
                    R.string.xarisanv2_sequence_payment_open

                PaymentInProgressSequence ->
                    R.string.xarisanv2_sequence_payment_in_progress

                PaidSequence ->
                    R.string.xarisanv2_sequence_paid

                OverdueSequence ->
                    R.string.xarisanv2_sequence_overdue

                // Expired and cancelled sequences show the same label text, and
                // SequenceStatusStyler gives them the same colour as well.
                ExpiredSequence,
                CancelledSequence ->
                    R.string.xarisanv2_sequence_expired

                OrderConfirmedSequence ->
                    R.string.xarisanv2_sequence_order_confirmed

                RefundedSequence ->
                    R.string.xarisanv2_sequence_refunded

                UnknownSequence ->
                    R.string.xarisanv2_sequence_unknown
            }

            textView.text = textView.context.getString(resId)
        }
    }
}
