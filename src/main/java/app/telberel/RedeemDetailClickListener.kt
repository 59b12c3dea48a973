package app.telberel

import android.view.View
import app.redeem.history.TelbeRelAdapter
import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel

class RedeemDetailClickListener(private val data: RedeemPointHistoryModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Forwards the bound item to the listener held on TelbeRelAdapter, not to a per-view
        // callback.
        TelbeRelAdapter.listener?.onHistoryClick(data)
    }
}
