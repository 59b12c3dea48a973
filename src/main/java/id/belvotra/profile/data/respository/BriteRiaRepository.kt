/*
 * Reads and updates a BriteRia record on a remote service, wrapping each call in safeApiCall to
 * produce an ApiResult. Both calls are keyed on the phone number in the preference store, which is
 * read fresh on each call.
 */
package id.belvotra.profile.data.respository

import app.mapping.ApiResult
import app.prefs.PreferenceStore
import app.remote.api.LeaderApi
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.leader.BriteRia

class BriteRiaRepository(
    private val contentService: LeaderApi,
    private val preferenceManager: PreferenceStore
) {
    suspend fun getBriteRia(): ApiResult<BriteRia> {
        return safeApiCall {
            // A missing stored number becomes an empty string rather than stopping the request.
            val phoneNumber = preferenceManager.getPhoneNumber() ?: ""
            contentService.getBriteRia(phoneNumber)
        }
    }

    suspend fun updateBriteRia(briteRia: BriteRia) : ApiResult<Void> {
        return safeApiCall {
            val phoneNumber = preferenceManager.getPhoneNumber() ?: ""
            contentService.updateBriteRia(phoneNumber, briteRia)
        }
    }
}
