/*
 * When the invite link is fetched, calls the callback with the leader's id as a string, no
 * BriteRia, and the link.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class FetchInviteLinkCallback(
    private val callback: (String, BriteRia?, String?) -> Unit,
    private val leaderResponse: LeaderResponse
) : (String) -> Unit {
    override fun invoke(inviteLink: String) {
        callback(leaderResponse.id.toString(), null, inviteLink)
    }
}
