/*
 * A list item for a referral card that holds a profile, its result, a month label and a new flag.
 * The profile's phone number serves as its id.
 */
package app.referral.summary

import app.referral.adapter.SyncListener
import app.fetch.DisplayableItem
import id.belvotra.referral.data.dto.ZalvatroGarveroResult
import id.belvotra.referral.data.dto.ZalvatroProfile
import id.belvotra.referral.presentation.referralstats.adapters.viewholders.ZalvatroCardViewHolder

data class ZalvatroSummaryModel(
    val isNew: Boolean,
    val zalvatroGarveroResult: ZalvatroGarveroResult,
    val zalvatroProfile: ZalvatroProfile,
    val currentMonth: String
) : DisplayableItem<SyncListener> {
    override fun id(): Any = zalvatroProfile.phoneNumber

    /**
     * Besides returning the card layout id, this passes the item to the factory's dispatch, so
     * every type lookup also triggers that call.
     */
    override fun type(typeFactory: SyncListener): Int {
        typeFactory.dispatch(this)
        return ZalvatroCardViewHolder.layoutResId
    }
}
