package app.redeem.history

import app.fetch.FetchStateTypeAdapter
import id.belvotra.xmapanpoint.domain.model.telberel.RedeemPointHistoryModel
import adapter2.BaseRecyclerViewAdapter
import app.redeem2.RedeemPointDelegate
import app.redeem2.RedeemPointTypeFactory
import java.util.ArrayList

class TelbeRelAdapter(redeemItemTypeFactory: RedeemPointTypeFactory) : BaseRecyclerViewAdapter<RedeemPointDelegate, Any>(redeemItemTypeFactory, ArrayList()) {

    companion object {
        /**
         * Kept in the companion, so a single listener is shared by every adapter instance. The
         * screen clears it when its view is destroyed.
         */
        var listener: TelbeRelListener? = null
    }

    interface TelbeRelListener {
        fun onHistoryClick(model: RedeemPointHistoryModel)
        fun onRetry()
    }

    /** Makes [telbeRelListener] the one that row clicks and retries report to. */
    fun setTelbeRelListener(telbeRelListener: TelbeRelListener) {
        listener = telbeRelListener
    }

    /**
     * A null item is ignored; anything else is appended through addItem.
     */
    fun addItems(item: FetchStateTypeAdapter?) {
        item?.let {
            addItem(it)
        }
    }
}
