/*
 * Routes one click by type. Type 0 passes the ArisanDraft to the DraftAdapter's onDeleteClicked
 * callback, and any other value toggles sequence details on an order-summary header binding.
 */
package app.melvavel.dashboard

import android.view.View
import app.binding7.Xarisanv2ItemHeaderOrderSummaryBinding
import id.belvotra.xarisanv2.presentation.page.dashboard.DraftAdapter
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryHeaderAdapter
import draft.ArisanDraft

class DraftActionListener(
    private val type: Int,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {
    /**
     * The casts run on each click, not when the listener is built, so a type that doesn't match
     * target and data fails only when the user clicks.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> (target as DraftAdapter).onDeleteClicked.invoke(data as ArisanDraft)
            else -> with(target as OrderSummaryHeaderAdapter.ViewHolder) { (data as Xarisanv2ItemHeaderOrderSummaryBinding).toggleSequenceDetails() }
        }
    }
}
