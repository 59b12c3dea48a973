/*
 * Loads the data a profile screen needs, using the phone number from preferenceManager as the
 * request key. getReferralId prefers a value already held in preferences and otherwise asks the
 * identity service, saving the result back to preferences. getBriteRia passes its call through
 * safeApiCall unchanged. getRegisteredLeader parses the JSON string given at construction.
 */
package id.belvotra.profile.data.respository

import com.google.gson.Gson
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.leader.BriteRia
import id.belvotra.profile.models.RegisteredLeader
import app.mapping.ApiResult
import app.remote.api.LeaderApi
import app.geo.api.IdentityReferralApi
import app.geo.api.ChangePhoneNumberService
import app.prefs.PreferenceStore

class UserProfileRepository(
    private val contentService: LeaderApi,
    private val userService: IdentityReferralApi,
    private val changePhoneNumberService: ChangePhoneNumberService,
    val preferenceManager: PreferenceStore,
    private val registeredLeader: String
) {

    suspend fun getReferralId(): ApiResult<String?> {
        // A stored value is returned without calling the service
        if (!preferenceManager.getAccessToken().isNullOrEmpty()) {
            return ApiResult.Success(preferenceManager.getAccessToken())
        }
        // Failure is rebuilt field by field because its type parameter changes to String?. Only
        // three fields are passed, so errorJsonObj is not carried over.
        return when (val responseUser =
            safeApiCall { userService.getIdentityReferral(preferenceManager.getPhoneNumber().orEmpty()) }) {
            is ApiResult.Success -> {
                preferenceManager.setDeviceId(responseUser.data.referralId.orEmpty())
                ApiResult.Success(responseUser.data.referralId)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(responseUser.throwable, responseUser.responseCode, responseUser.message)
            }
            is ApiResult.Loading -> ApiResult.Loading()
        }
    }

    suspend fun getBriteRia(): ApiResult<BriteRia> {
        return safeApiCall {
            contentService.getBriteRia(preferenceManager.getPhoneNumber().orEmpty())
        }
    }

    fun getRegisteredLeader(): RegisteredLeader? {
        // A new Gson is created on every call, and the JSON is parsed again each time, so each
        // caller gets a fresh object.
        return Gson().fromJson(registeredLeader, RegisteredLeader::class.java)
    }

}
