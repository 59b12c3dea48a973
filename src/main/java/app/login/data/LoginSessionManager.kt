/*
 * Implements LeaderDataSource by forwarding each call to LeaderService, with two additions: the
 * user id is also set on Crashlytics, and the access token is also passed to the MessageListener.
 * The suspend fetches return the repository's ApiResult unchanged.
 */
package app.login.data

import app.auth.model.AuthToken
import app.contract.MessageListener
import app.leader.repository.LeaderService
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.mapping.ApiResult
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.networkservice.dto.leader.BriteRia

class LoginSessionManager(
    private val loginRepository: LeaderService,
    private val saveBelvotraIdUseCase: MessageListener,
) : LeaderDataSource {
    override fun saveLeaderId(userId: String) {
        loginRepository.clearLeader(userId)

        // This runs after clearLeader, so if that call throws, Crashlytics keeps its previous user
        // id.
        Firebase.crashlytics.setUserId(userId)
    }

    override fun setListener(authToken: AuthToken) {
        // Registers the session listener before the access token goes to saveBelvotraIdUseCase.
        loginRepository.setSessionListener(authToken)
        saveBelvotraIdUseCase.onMessage(authToken.accessToken)
    }

    override fun getToken(): String? = loginRepository.getAuthToken()

    override suspend fun fetchLeader(leaderId: String): ApiResult<LeaderResponse> = loginRepository.getLeader(leaderId)

    override suspend fun fetchBriteRia(leaderId: String): ApiResult<BriteRia> = loginRepository.getBriteRia(leaderId)

    override fun setToken(simInfo: String) {
        loginRepository.deleteLeader(simInfo)
    }

    /**
     * This BriteRia is the leaderprofiledata class, not the networkservice BriteRia that
     * fetchBriteRia returns, so a fetched value cannot be passed here without conversion.
     */
    override fun saveBriteRia(briteRia: id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia) {
        loginRepository.saveBriteRia(briteRia)
    }

    override fun saveLeader(leaderResponse: LeaderResponse) {
        loginRepository.saveLeader(leaderResponse)
    }

    override fun clearLeaderId(otpToken: String) {
        loginRepository.removeBriteRia(otpToken)
    }
}
