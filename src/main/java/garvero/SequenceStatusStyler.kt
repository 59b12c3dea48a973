/*
 * Draws a status badge as a rounded, outlined shape behind a text view. applyStyle first resolves
 * the status to a colour resource, then builds a new shape model and drawable on each call. Last,
 * it sets the text colour and swaps in the drawable as the view background. It only styles the
 * badge; the label text comes from SequenceStatus.applyLabel.
 */
package garvero

import androidx.core.view.ViewCompat
import com.ixtefen.ruma.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import id.belvotra.ui.MsTextView
import app.prefs.AppUtils
import app.logging.ContextColorCompat

/**
 * Styles a status badge. One status colour resource drives both the text colour and the value
 * passed to strokeColor, while bg_white goes to fillColor.
 */
object SequenceStatusStyler {

    fun applyStyle(
        textView: MsTextView,
        status: SequenceStatus
    ) {
        // The when is exhaustive over the sealed class, so a new status fails to build until it
        // gets a colour here. Expired and cancelled share one colour.
        val colorResId = when (status) {

            SequenceStatus.InactiveSequence ->
                R.color.xarisanv2_sequence_inactive

            SequenceStatus.PaymentOpenSequence ->
                R.color.xarisanv2_sequence_payment_open

            SequenceStatus.PaidSequence ->
                R.color.xarisanv2_sequence_paid

            SequenceStatus.OverdueSequence ->
                R.color.xarisanv2_sequence_overdue

            SequenceStatus.ExpiredSequence,
            SequenceStatus.CancelledSequence ->
                R.color.xarisanv2_sequence_expired

            SequenceStatus.OrderConfirmedSequence ->
                R.color.xarisanv2_sequence_order_confirmed

            SequenceStatus.RefundedSequence ->
                R.color.xarisanv2_sequence_refunded

            SequenceStatus.UnknownSequence ->
                R.color.xarisanv2_sequence_unknown

            SequenceStatus.PaymentInProgressSequence ->
                R.color.xarisanv2_sequence_inprogress
        }

        // Corners are 12 dp on all four sides, converted by AppUtils.dpToPx. A new model is built
        // on every call rather than shared.
        val shapeAppearance =
            ShapeAppearanceModel()
                .toBuilder()
                .setAllCornerSizes(
                    AppUtils.dpToPx(12).toFloat()
                )
                .build()

        val drawable =
            MaterialShapeDrawable(shapeAppearance).apply {

                fillColor =
                    ContextColorCompat.getColorStateList(
                        textView.context,
                        R.color.bg_white
                    )

                // Gives a 1 dp outline, converted the same way as the corner size.
                strokeWidth =
                    AppUtils.dpToPx(1).toFloat()

                strokeColor =
                    ContextColorCompat.getColorStateList(
                        textView.context,
                        colorResId
                    )
            }

        // This is the same resource as passed to strokeColor, which keeps the text colour in step with it.
        textView.setTextColor(
            ContextColorCompat.getColorStateList(
                textView.context,
                colorResId
            )
        )

        // Replaces whatever background the view had before, so calling again with another status
        // swaps in a new drawable.
        ViewCompat.setBackground(textView, drawable)
    }
}
