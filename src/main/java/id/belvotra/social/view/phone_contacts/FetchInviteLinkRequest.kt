/*
 * Builds the invite-link request, asking the connection service for an apprentice invite for the
 * stored user id, or an empty string if it is null, and the leader's id.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse

internal class FetchInviteLinkRequest(
    private val holder: PhoneContactViewAdapter,
    private val leaderResponse: LeaderResponse
) : () -> Resource<String> {
    override fun invoke(): Resource<String> {
        return holder.connectionService.getApprenticeInvite(
            holder.msaPreferenceManager.getUserId().orEmpty(),
            leaderResponse.id.toString()
        )
    }
}
