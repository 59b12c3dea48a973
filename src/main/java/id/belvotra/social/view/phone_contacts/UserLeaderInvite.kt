/*
 * Handles a null BriteRia lookup by ignoring the value and fetching the leader's invite link
 * through the adapter, with the same callback.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class UserLeaderInvite(
    private val holder: PhoneContactViewAdapter,
    private val leaderResponse: LeaderResponse,
    private val callback: (String, BriteRia?, String?) -> Unit
) : (BriteRia?) -> Unit {
    override fun invoke(profile: BriteRia?) {
        holder.fetchInviteLink(leaderResponse, callback)
    }
}
