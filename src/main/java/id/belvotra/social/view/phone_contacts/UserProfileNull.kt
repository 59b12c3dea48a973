/*
 * Maps a null user-profile lookup to the callback with all three arguments null, ignoring the
 * response value.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class UserProfileNull(
    private val callback: (String?, BriteRia?, String?) -> Unit
) : (LeaderResponse?) -> Unit {
    override fun invoke(response: LeaderResponse?) {
        callback(null, null, null)
    }
}
