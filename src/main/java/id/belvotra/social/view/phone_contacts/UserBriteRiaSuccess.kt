/*
 * When a BriteRia is fetched, calls the callback with the leader's id as a string, that BriteRia,
 * and no invite link.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class UserBriteRiaSuccess(
    private val callback: (String, BriteRia?, String?) -> Unit,
    private val leaderResponse: LeaderResponse
) : (BriteRia) -> Unit {
    override fun invoke(briteRia: BriteRia) {
        callback(leaderResponse.id.toString(), briteRia, null)
    }
}
