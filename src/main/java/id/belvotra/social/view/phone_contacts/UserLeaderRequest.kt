/*
 * Builds the BriteRia request, asking the content service for the BriteRia of the leader whose id
 * is passed as a string.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class UserLeaderRequest(
    private val holder: PhoneContactViewAdapter,
    private val leaderResponse: LeaderResponse
) : () -> Resource<BriteRia> {
    override fun invoke(): Resource<BriteRia> {
        return holder.contentService.getBriteRia(leaderResponse.id.toString())
    }
}
