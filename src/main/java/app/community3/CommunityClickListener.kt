/*
 * Routes a click to one of three actions chosen by kind, keeping that action's three inputs in
 * loosely typed fields and casting them back in onClick. Kind 0 sends a community's Id and name to
 * the profiles adapter's create-post callback and ticks its row. Kind 1 forwards to the header's
 * static click handler. Any other kind links two BriteRia items through the activity.
 */
package app.community3

import android.view.View
import app.binding4.CommunityDetailBinding
import app.binding4.ComunityItemViewBinding
import listing.ListItem
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.social.view.community_profile.CommunityProfileHeaderEpoxyView
import id.belvotra.social.view.referral.CoachApprenticeLinkActivity

// One listener type for several click actions; kind selects which one runs.
internal class CommunityClickListener : View.OnClickListener {
    private val kind: Int
    private val first: ListItem
    private val second: Any
    private val third: Any

    /**
     * Arguments come in the order second, first, third, kind. Their types must match what onClick
     * casts to for that kind, or the click throws ClassCastException.
     */
    constructor(second: Any, first: ListItem, third: Any, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * This constructor fixes kind to 1, the header-click case.
     */
    constructor(
        profile: CommunityProfile,
        view: CommunityProfileHeaderEpoxyView,
        binding: CommunityDetailBinding
    ) {
        this.kind = 1
        first = profile
        second = view
        third = binding
    }

    override fun onClick(v: View) {
        // Any kind other than 0 or 1 falls through to the last branch.
        when (kind) {
            0 -> {
                val adapter = second as CommunityProfilesAdapter
                val community = first as CommunityProfile
                val binding = third as ComunityItemViewBinding
                adapter.launchCommunityCreatePost.invoke(community.Id, community.name)
                binding.tickMark.visibility = View.VISIBLE
            }
            1 -> {
                CommunityProfileHeaderEpoxyView.onHeaderClick(
                    first as CommunityProfile,
                    second as CommunityProfileHeaderEpoxyView,
                    third as CommunityDetailBinding
                )
            }
            else -> {
                (second as CoachApprenticeLinkActivity).linkCoachCommunity(
                    first as BriteRia,
                    third as BriteRia
                )
            }
        }
    }
}
