/*
 * Lists referral statistics items built by the given view holder factory, starting from an empty
 * list.
 */
package app.referral

import app.referral.adapter.ReferralStatsViewHolderFactory
import app.referral.adapter.SyncListener
import adapter2.BaseRecyclerViewAdapter
import app.fetch.DisplayableItem
import app.fetch.FetchState
import app.fetch.FetchStateTypeAdapter
import app.referral.summary.ZalvatroSummaryState
import app.referral.summary.StatisticFilter

class ReferralListAdapter(referralItemTypeFactory: ReferralStatsViewHolderFactory) :
    BaseRecyclerViewAdapter<SyncListener, Any>
        (referralItemTypeFactory,content = ArrayList<DisplayableItem<SyncListener>>())
{
    fun refresh(item: FetchStateTypeAdapter?) {
        // Appends rather than replaces, so each call adds one more summary item in its initial
        // fetch state with the monthly filter.
        addItem(ZalvatroSummaryState(FetchState.Initial, StatisticFilter.Monthly.INSTANCE))
    }

    companion object {
        /**
         * Held in the companion, so all adapter instances share this one listener.
         */
        var listener:ReferralActionListener? = null
    }

    interface ReferralActionListener {
        fun onItemClick(item: String)
        fun onDismiss()
    }
}
