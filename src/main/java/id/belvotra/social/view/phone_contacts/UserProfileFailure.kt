/*
 * Maps a failed user-profile lookup to the callback with all three arguments null.
 */
package id.belvotra.social.view.phone_contacts

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

internal class UserProfileFailure(
    private val callback: (String?, BriteRia?, String?) -> Unit
) : (Throwable, Boolean) -> Unit {
    override fun invoke(error: Throwable, fromCache: Boolean) {
        callback(null, null, null)
    }
}
