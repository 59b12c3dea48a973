/*
 * Handles an invite-link fetch that returned null data by calling the callback with the leader's
 * id and null for both BriteRia and link.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class FetchInviteLinkNoUrl(
    private val callback: (String, BriteRia?, String?) -> Unit,
    private val leaderResponse: LeaderResponse
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        callback(leaderResponse.id.toString(), null, null)
    }
}
