/*
 * Implements LeaderService by handing each call to one collaborator. Two remote APIs fetch a
 * leader by phone number and BriteRia content by leader id. SessionPreferences keeps tokens and
 * the device id, SharedPrefsPreferenceStore keeps the phone number, SIM info and the cached
 * LeaderResponse, and LocalBriteRiaRepository receives BriteRia profiles. The class holds no state
 * of its own, so a read such as getAuthToken returns whatever an earlier call last stored.
 */
package id.belvotra.loginregister.data.repository

import app.auth.model.AuthToken
import app.remote.api.LeaderApi as RemoteLeaderApi
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.network.safeApiCall
import id.belvotra.networkservice.dto.leader.BriteRia
import app.briteria.LocalBriteRiaRepository
import app.mapping.ApiResult
import app.prefs.SharedPrefsPreferenceStore
import leader.api.LeaderApi
import app.leader.repository.LeaderService
import app.session.SessionPreferences

class LoginRepositoryImpl (
    private val msaPrefManager: SharedPrefsPreferenceStore,
    private val tokenRepository: SessionPreferences,
    private val  contentService :RemoteLeaderApi,
    private val registerService : LeaderApi,
    private val briteRiaRepository: LocalBriteRiaRepository
) : LeaderService {

    /**
     * The refresh token goes to setToken and the access token to setUserName, so getAuthToken
     * later returns the refresh token.
     */
    override fun setSessionListener (authToken: AuthToken) {
        tokenRepository.setToken(authToken.refreshToken)
        tokenRepository.setUserName(authToken.accessToken)
    }

    override fun getAuthToken () : String? {
        return tokenRepository.getToken()
    }

    override suspend fun getLeader(phoneNumber:String) : ApiResult<LeaderResponse>{
        // The remote call runs inside safeApiCall, which wraps its outcome as an ApiResult instead
        // of returning the response directly.
        return safeApiCall {
            registerService.getLeaderByPhone(
                phoneNumber = phoneNumber
            )
        }
    }

    override fun clearLeader(userId: String) {
        msaPrefManager.setPhoneNumber(userId)
    }

    override suspend fun getBriteRia (leaderId : String): ApiResult<BriteRia> {
        return safeApiCall {
            contentService.getBriteRia(
                leaderId = leaderId
            )
        }
    }

    override fun deleteLeader(simInfo: String) {
        // "SIM_CARD_INFO" is the preference key any reader of this value must use.
        msaPrefManager.saveString("SIM_CARD_INFO", simInfo)
    }

    /**
     * The parameter type is fully qualified because the imported BriteRia is the networkservice
     * type returned by getBriteRia. DefaultImpls runs the interface's default body directly, so an
     * override in briteRiaRepository's class is not used.
     */
    override fun saveBriteRia(briteRia: id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia) {
        // Nothing is stored here; the profile is handed to briteRiaRepository.
        LocalBriteRiaRepository.DefaultImpls.saveProfileCallback(briteRiaRepository, briteRia)
    }

    override fun saveLeader(leaderResponse: LeaderResponse) {
        msaPrefManager.saveByClass(LeaderResponse::class, leaderResponse)
    }

    override fun removeBriteRia(otpToken: String) {
        tokenRepository.setDeviceId(otpToken)
    }

}
