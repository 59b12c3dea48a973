/*
 * When the BriteRia lookup fails, falls back to fetching the leader's invite link through the
 * adapter and passes the same callback along.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class UserLeaderFailure(
    private val holder: PhoneContactViewAdapter,
    private val leaderResponse: LeaderResponse,
    private val callback: (String, BriteRia?, String?) -> Unit
) : (Throwable, Boolean) -> Unit {
    override fun invoke(error: Throwable, fromCache: Boolean) {
        holder.fetchInviteLink(leaderResponse, callback)
    }
}
