/*
 * Order result card that renders a GarveroOrderState: OrderCreated shows the shipping cost struck
 * through, Completed and Retry show an error group with an out-of-stock or not-covered message,
 * and the installment line is hidden for those two states.
 */
package app.order.ui

import android.graphics.Paint
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.arisanorder.GarveroOrderState
import extensions.showIf
import currency.formatCurrency
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.MsTextView

class OrderResultViewHolder(view: CardView) : RecyclerView.ViewHolder(view), OrderStateRenderer {
    override fun render(state: GarveroOrderState) {
        val isOrderCreated = state is GarveroOrderState.OrderCreated
        if (isOrderCreated) {
            itemView.findViewById<MsTextView>(R.id.amountShippingCostTv).apply {
                // Assigning paintFlags makes strikethrough the only paint flag on this text view.
                text = (state as GarveroOrderState.OrderCreated).order?.shippingCost.formatCurrency()
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else if (state is GarveroOrderState.Completed) {
            itemView.findViewById<MsTextView>(R.id.orderFailedMsgTv).text = itemView.context.getText(R.string.xarisanv2_msg_out_of_stock)
        } else if (state is GarveroOrderState.Retry) {
            itemView.findViewById<MsTextView>(R.id.orderFailedMsgTv).text = itemView.context.getText(R.string.xarisanv2_msg_order_not_covered)
        } else if (state == GarveroOrderState.Failed || state == GarveroOrderState.Cancelled || state == GarveroOrderState.Loading || state == GarveroOrderState.Idle) {
        }

        // Visibility is set for every state after the text, so a message written for an earlier
        // state stays in the view while the error group's visibility follows the current state.
        itemView.findViewById<View>(R.id.amountShippingCostTv).showIf(isOrderCreated)
        itemView.findViewById<View>(R.id.installmentTv).showIf(state !is GarveroOrderState.Retry && state !is GarveroOrderState.Completed)
        itemView.findViewById<View>(R.id.errorOrderGroup).showIf(state is GarveroOrderState.Retry || state is GarveroOrderState.Completed)
    }
}
