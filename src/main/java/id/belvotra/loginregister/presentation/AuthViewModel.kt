/*
 * Drives a phone-number login flow. It requests an OTP, verifies it for an auth token, then looks
 * up the leader by phone number and loads their profile card. Each request runs in viewModelScope
 * and posts to a MutableLiveData, so the UI observes otpResult, accessTokenResult and leaderEvent
 * instead of getting return values. The leader path chains getUserByPhoneNumber into getBriteRia,
 * which waits for setAnalyticUserId before reporting success. Session data is written through
 * loginUseCase as each step succeeds.
 */
package id.belvotra.loginregister.presentation

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import app.auth.model.AuthToken
import app.auth.model.Otp as OtpResponse
import app.auth.otp.BelvotraAuthServiceUseCase as AuthServiceUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.clipboard.Event
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.profile.models.State
import id.belvotra.profile.usecase.GetReferralIdentityUseCase
import app.analytics.Analytics
import kotlinx.coroutines.launch
import app.login.data.LoginSessionManager
import app.login.data.StringSupplier
import app.support.AppUtils

class AuthViewModel(
    private val belvotraAuthServiceUseCase: AuthServiceUseCase,
    loginUseCase: LoginSessionManager,
    private val referralIdentityUseCase: GetReferralIdentityUseCase,
    private val belvotraEventAnalytics: AnalyticsTracker,
    private val insiderSDKHelper: Analytics,
    getIdBeforeLoginUseCase: StringSupplier
) : ViewModel() {

    /**
     * The constructor argument is exposed again as a public property, so code outside the view
     * model can use the same session manager.
     */
    val loginUseCase: LoginSessionManager = loginUseCase

    val otpResult = MutableLiveData<ApiResult<OtpResponse>>()
    var flag: Boolean = false

    val leaderEvent = MutableLiveData<Event<LeaderEvent>>()

    /**
     * These are the outcomes of the leader lookup chain. Success comes only once the profile card
     * is saved. Inactive covers a non-active status or a failed profile fetch. Error comes only
     * when the leader fetch itself fails.
     */
    sealed class LeaderEvent {
        object Success : LeaderEvent()
        object Inactive : LeaderEvent()
        object Error : LeaderEvent()
    }

    // otpToken is not sent; the access token is requested with the phone number and OTP code only.
    fun requestAccessToken(
        otpCode: String,
        otpToken: String,
        phoneNumber: String
    ) {
        // Verification always uses the SMS channel, whatever the caller passes.
        val channel = OtpChannel.SMS
        // Loading is set before the coroutine launches, so observers see it before the result
        // replaces it.
        accessTokenResult.value = ApiResult.Loading()
        viewModelScope.launch {
            val result =
                belvotraAuthServiceUseCase.verifyOtp(phoneNumber, otpCode, channel)
            accessTokenResult.value = result
        }
    }

    /**
     * It is declared below requestAccessToken but is still initialized during construction, before
     * any method can write to it.
     */
    val accessTokenResult = MutableLiveData<ApiResult<AuthToken>>()

    suspend fun setAnalyticUserId() {
        // Of all the State cases, only ReferralIdResult has an effect. Every other result, null
        // included, is ignored without notice.
        when (val result = referralIdentityUseCase.invokeWithRetry(3)) {
            is State.Init, null -> {}
            is State.Loading -> {}
            is State.Error -> {
            }

            is State.Success.ReferralIdentityResult -> {}

            is State.Success.CasAllAddresessUIModelResult -> {}

            is State.Success.CheckNationalId -> {}

            is State.Success.CheckPrimaryAddress -> {}

            is State.Success.CheckRequirements -> {}

            is State.Success.CustomerIdentityResult -> {}

            is State.Success.ProfileResult -> {}

            is State.Success.ReferralIdResult -> {
                belvotraEventAnalytics.trackScreen(result.data)
                // This call takes a non-null string, so a null referral id is sent as an empty
                // string.
                insiderSDKHelper.trackScreen(result.data ?: "")
            }

            is State.Success.UserResult -> {}

            is State.Success.AddressResult -> {}
        }
    }

    fun requestOTP(phoneNumber: String) {
        otpResult.value = ApiResult.Loading()
        viewModelScope.launch {
            val result = belvotraAuthServiceUseCase.requestOtp(phoneNumber)
            otpResult.value = result
        }
    }


    /**
     * This is evaluated once, when the view model is created. Later values from the supplier are
     * not picked up.
     */
    val idBeforeLogin = getIdBeforeLoginUseCase()


    fun getUserByPhoneNumber(
        phoneNumber: String
    ) {

        viewModelScope.launch {
            val result = loginUseCase.fetchLeader(phoneNumber)
            when (result) {
                is ApiResult.Success -> {
                    val leader = result.data
                    // The leader is saved before the status check, so inactive leaders are stored
                    // as well.
                    loginUseCase.saveLeader(leader)
                    // The match is exact and case-sensitive. For example, "Active" or "ACTIVE" is
                    // treated as inactive.
                    val isLeaderActive = leader.status == "active"
                    if (isLeaderActive) {
                        // This launches a separate coroutine, and the current one ends without
                        // waiting for it.
                        getBriteRia(leader.id.toString())
                    } else {
                        leaderEvent.value = Event(LeaderEvent.Inactive)
                    }

                }

                is ApiResult.Failure -> {
                    AppUtils.logResourceStateFailure(result)
                    leaderEvent.value = Event(LeaderEvent.Error)
                }

                is ApiResult.Loading -> {
                }
            }
        }
    }

    fun getBriteRia(userId: String) {
        viewModelScope.launch {
            when (val result = loginUseCase.fetchBriteRia(userId)) {
                is ApiResult.Success -> {

                    // The leader id is stored only after the profile fetch succeeds.
                    loginUseCase.saveLeaderId(userId)

                    val lp = result.data
                    val briteRia = BriteRia(
                        lp.id,
                        lp.name,
                        lp.title,
                        lp.profileImageURL,
                        lp.badgeImageURL
                    )
                    // This suspends until the referral lookup finishes, so the Success event below
                    // waits on it.
                    setAnalyticUserId()
                    loginUseCase.saveBriteRia(briteRia)
                    leaderEvent.value =
                        Event(LeaderEvent.Success)
                }

                is ApiResult.Failure -> {
                    // A failed profile fetch reaches the UI as Inactive, not Error. Crashlytics
                    // receives the user id in a custom key plus a generic exception.
                    leaderEvent.value =
                        Event(LeaderEvent.Inactive)
                    val errorMessage =
                        "contentService.getBriteRia failed. UID:$userId.Error while fetching profile information for the MSA active user}"
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey(
                            "LoadUserDataFail",
                            errorMessage
                        )
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("LoadUserDataFail"))
                }

                is ApiResult.Loading -> {}
            }
        }
    }
}
