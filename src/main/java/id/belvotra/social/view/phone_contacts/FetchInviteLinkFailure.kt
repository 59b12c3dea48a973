/*
 * When fetching the invite link fails, still calls the callback with the leader's id, but with no
 * BriteRia and no link, so the flow carries on.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class FetchInviteLinkFailure(
    private val callback: (String, BriteRia?, String?) -> Unit,
    private val leaderResponse: LeaderResponse
) : (Throwable, Boolean) -> Unit {
    override fun invoke(error: Throwable, fromCache: Boolean) {
        callback(leaderResponse.id.toString(), null, null)
    }
}
