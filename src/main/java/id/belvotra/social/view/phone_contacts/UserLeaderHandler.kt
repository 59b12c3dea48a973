/*
 * Given a leader found for the contact, looks up that leader's BriteRia. A BriteRia goes straight
 * to the callback. A null result and a failure both fall back to fetching the invite link, with
 * the same callback.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.services.invokeService

internal class UserLeaderHandler(
    private val holder: PhoneContactViewAdapter,
    private val callback: (String, BriteRia?, String?) -> Unit
) : (LeaderResponse) -> Unit {
    override fun invoke(leader: LeaderResponse) {
        invokeService(
            service = holder.serviceWrapper,
            request = UserLeaderRequest(holder, leader),
            onSuccess = UserBriteRiaSuccess(callback, leader),
            onNull = UserLeaderInvite(holder, leader, callback),
            onFailure = UserLeaderFailure(holder, leader, callback)
        )
    }
}
