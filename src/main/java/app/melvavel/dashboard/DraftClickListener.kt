package app.melvavel.dashboard

import android.view.View
import app.binding7.Xarisanv2ItemHeaderOrderSummaryBinding
import id.belvotra.xarisanv2.presentation.page.dashboard.DraftAdapter
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryHeaderAdapter
import draft.ArisanDraft

class DraftClickListener(
    private val type: Int,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 expects a DraftAdapter and an ArisanDraft. Any other type expects an
        // OrderSummaryHeaderAdapter.ViewHolder and an Xarisanv2ItemHeaderOrderSummaryBinding. A mismatch throws
        // ClassCastException on click.
        when (type) {
            0 -> (target as DraftAdapter).onItemClicked.invoke(data as ArisanDraft)
            else -> with(target as OrderSummaryHeaderAdapter.ViewHolder) { (data as Xarisanv2ItemHeaderOrderSummaryBinding).toggleSequenceDetails() }
        }
    }
}
