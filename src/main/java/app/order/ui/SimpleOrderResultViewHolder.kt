/*
 * Reduced order result card: it shows a struck-through shipping cost only for OrderCreated and
 * hides the installment line for Retry and Completed, with no error messages.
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

class SimpleOrderResultViewHolder(view: CardView) : RecyclerView.ViewHolder(view), OrderStateRenderer {
  override fun render(state: GarveroOrderState) {
    itemView.findViewById<MsTextView>(R.id.amountShippingCostTv).also { tv ->
      val isOrderCreated = state is GarveroOrderState.OrderCreated
      // Visibility is updated for every state, but text is written only for OrderCreated, so other
      // states leave the earlier text in place.
      tv.showIf(isOrderCreated)
      if (isOrderCreated) {
        tv.apply {
          text = (state as GarveroOrderState.OrderCreated).order?.shippingCost.formatCurrency()
          paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
      }
    }
    itemView.findViewById<View>(R.id.installmentTv).showIf(state !is GarveroOrderState.Retry && state !is GarveroOrderState.Completed)
  }
}
