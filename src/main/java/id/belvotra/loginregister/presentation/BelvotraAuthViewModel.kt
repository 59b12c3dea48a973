/*
 * Runs the OTP login flow for a phone number: it requests a code, optionally on the channel held
 * in otpChannel, then verifies the code and, on success, loads the leader record, checks its
 * status, loads and stores the profile and reports an outcome. Each public call starts a coroutine
 * in viewModelScope and publishes results through LiveData. Raw request and verify results go to
 * their own LiveData, while getOtp and verifyOtp also map outcomes to BelvotraAuthEvent values on
 * authLiveData. otpChannel, remainingAttempts and verifying are shared mutable state read and
 * written across these calls.
 */
package id.belvotra.loginregister.presentation

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.auth.model.AuthToken
import app.auth.model.Otp as OtpResponse
import app.auth.otp.BelvotraAuthServiceUseCase
import app.clipboard.Event
import app.login.data.AuthNotesSupplier
import app.login.data.LeaderDataSource
import app.login.data.StringSupplier
import app.mapping.ApiResult
import app.remoteconfig2.PhoneNumberProvider
import livedata.observeWithDefaultObserver
import app.support.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.loginregister.domain.model.BelvotraAuthNotesModel
import id.belvotra.loginregister.presentation.otp.InitialInputOtpAction
import id.belvotra.networkservice.dto.leader.BriteRia as BriteRiaDto
import id.belvotra.profile.models.State
import id.belvotra.profile.usecase.GetReferralIdentityUseCase
import kotlinx.coroutines.launch
import phone.IndonesianPhoneNumber

class BelvotraAuthViewModel(
    getWaMelatiPhoneNumberUseCase: PhoneNumberProvider,
    getBelvotraAuthNotesConfigUseCase: AuthNotesSupplier,
    private val belvotraAuthServiceUseCase: BelvotraAuthServiceUseCase,
    private val loginUseCase: LeaderDataSource,
    private val referralIdentityUseCase: GetReferralIdentityUseCase,
    private val insiderSDKHelper: Analytics,
    private val belvotraEventAnalytics: AnalyticsTracker,
    getIdBeforeLoginUseCase: StringSupplier
) : ViewModel() {
    /**
     * Reset to false when verification fails; this class never sets it to true.
     */
    var verifying: Boolean = false
    /**
     * The three supplier parameters are invoked once, at construction, and their results are kept
     * for the life of the view model.
     */
    val idBeforeLogin = getIdBeforeLoginUseCase()

    val waMelatiPhoneNumber = getWaMelatiPhoneNumberUseCase()
    /**
     * Holds expirationDurationInSeconds from the most recent successful OTP request, and 0 until
     * one succeeds.
     */
    var remainingAttempts: Int = 0
    val notesModel: BelvotraAuthNotesModel = getBelvotraAuthNotesConfigUseCase()

    /**
     * Used by resend requests and by verification; the plain initial request calls the overload
     * without a channel.
     */
    var otpChannel: OtpChannel = OtpChannel.WHATSAPP

    private val _resendOtpState = MutableLiveData<ApiResult<OtpResponse>>()
    val resendOtpLiveData get() = _resendOtpState

    private val _verifyOtpState = MutableLiveData<ApiResult<AuthToken>>()
    val verifyOtpLiveData get() = _verifyOtpState

    private val _authState = MutableLiveData<Event<BelvotraAuthEvent>>()
    val authLiveData get() = _authState

    private val _otpRequestState = MutableLiveData<Event<ApiResult<OtpResponse>>>()
    val otpRequestLiveData get() = _otpRequestState


    /**
     * Picks the requestOtp overload, turns known failure codes into auth events, records success
     * state, and returns the response unchanged so each caller can publish it to its own LiveData.
     */
    private suspend fun getOtp(
        phoneNumber: String,
        useDiffChannel: Boolean
    ): ApiResult<OtpResponse> {

        val response = when (useDiffChannel) {
            false -> belvotraAuthServiceUseCase.requestOtp(phoneNumber)
            true -> belvotraAuthServiceUseCase.requestOtp(phoneNumber, otpChannel)
        }

        when (response) {
            is ApiResult.Failure -> {
                AppUtils.logResourceStateFailure(response)
                val errorCode = response.errorCode ?: ""
                // A null errorCode becomes "", which matches no branch, so unknown codes emit no
                // event. "AS-422-SMS" reports otpChannel's current value, not necessarily SMS.
                when (errorCode) {
                    "AS-422-ALL" -> {
                        _authState.value = Event(BelvotraAuthEvent.Unknown)
                    }

                    "AS-422-WHATSAPP",
                    "AS-422-SMS" -> {
                        _authState.value = Event(BelvotraAuthEvent.OtpChannelLimit(otpChannel))
                    }
                }
            }

            is ApiResult.Loading<*> -> {
                /**
                 * Ignored
                 */
            }

            is ApiResult.Success -> {
                // When otpToken is non-null, it is passed to clearLeaderId.
                response.data.otpToken?.let(loginUseCase::clearLeaderId)
                remainingAttempts = response.data.expirationDurationInSeconds
            }

        }

        return response
    }

    /**
     * Passes 3 to invokeWithRetry. Only ReferralIdResult reaches the trackers, and the Insider
     * tracker gets "" when the id is null; every other state, including null, is listed explicitly
     * and does nothing.
     */
    private suspend fun setAnalyticUserId() {
        val response = referralIdentityUseCase.invokeWithRetry(3)
        when (response) {
            is State.Success.ReferralIdResult -> {
                belvotraEventAnalytics.trackScreen(response.data)
                insiderSDKHelper.trackScreen(response.data ?: "")
            }

            is State.Error -> null
            is State.Init, null
            -> null

            is State.Loading -> null
            is State.Success.AddressResult -> null
            is State.Success.CasAllAddresessUIModelResult -> null
            is State.Success.CheckNationalId -> null
            is State.Success.CheckPrimaryAddress -> null
            is State.Success.CheckRequirements -> null
            is State.Success.CustomerIdentityResult -> null
            is State.Success.ProfileResult -> null
            is State.Success.ReferralIdentityResult -> null
            is State.Success.UserResult -> null
        }
    }


    /**
     * False while the last event holds Loading or Failure and before any request, so only a
     * successful request blocks another initial one.
     */
    fun isOtpSent() = _otpRequestState.value?.content is ApiResult.Success<*>



    /**
     * Returns the other channel without changing otpChannel; callers must assign it if they want
     * it used.
     */
    fun alternateOtpChannel(): OtpChannel {
        return when (otpChannel) {
            OtpChannel.WHATSAPP -> OtpChannel.SMS
            OtpChannel.SMS -> OtpChannel.WHATSAPP
        }
    }

    fun requestInitialOtp(phoneNumber: String, initialAction: InitialInputOtpAction) {
        if (isOtpSent()) return

        viewModelScope.launch {
            // Loading is published first so observers can show progress; the Event set after
            // getOtp returns replaces it.
            _otpRequestState.value = Event(ApiResult.Loading())

            // REQUEST_OTP sends without a channel, while RESEND_OTP sends on otpChannel.
            val response = when (initialAction) {
                InitialInputOtpAction.REQUEST_OTP -> {
                    getOtp(phoneNumber, useDiffChannel = false)
                }

                InitialInputOtpAction.RESEND_OTP -> {
                    getOtp(phoneNumber, useDiffChannel = true)
                }
            }

            _otpRequestState.value = Event(response)
        }
    }

    fun resendOtp(phoneNumber: String) {
        viewModelScope.launch {
            _resendOtpState.observeWithDefaultObserver()

            val response = getOtp(phoneNumber, useDiffChannel = true)

            // Unlike the initial request, resend results are posted bare, not wrapped in Event.
            _resendOtpState.value = response
        }
    }

    fun verifyOtp(phoneNumber: String, otpCode: String) {
        viewModelScope.launch {
            _verifyOtpState.observeWithDefaultObserver()

            val authTokenResult =
                belvotraAuthServiceUseCase.verifyOtp(phoneNumber, otpCode, otpChannel)

            when (authTokenResult) {
                is ApiResult.Failure -> {
                    verifying = false
                    AppUtils.logResourceStateFailure(authTokenResult)
                }

                is ApiResult.Loading<*> -> {

                }

                is ApiResult.Success -> {
                    // The token is handed to the leader data source before the leader lookup
                    // below, which runs after it.
                    loginUseCase.setListener(authTokenResult.data)
                    val parsedPhoneNumber = IndonesianPhoneNumber(phoneNumber)
                    // replaceFirst swaps the first "0" for dialingPrefix(true), for example
                    // "0812…" becomes the prefix followed by "812…". A null normalizedNumber
                    // yields "".
                    val normalizedPhoneNumber = parsedPhoneNumber.normalizedNumber?.replaceFirst(
                        "0",
                        parsedPhoneNumber.dialingPrefix(true)
                    ) ?: parsedPhoneNumber.normalizedNumber ?: ""

                    viewModelScope.launch {
                        val leaderResult = loginUseCase.fetchLeader(normalizedPhoneNumber)
                        when (leaderResult) {
                            is ApiResult.Failure -> {
                                AppUtils.logResourceStateFailure(leaderResult)
                                _authState.value = Event(BelvotraAuthEvent.Failure)
                            }

                            is ApiResult.Loading<*> -> {
                                /**
                                 * Ignored
                                 */
                            }

                            is ApiResult.Success -> {
                                // The leader is saved before its status is checked, so inactive
                                // leaders are stored too.
                                loginUseCase.saveLeader(leaderResult.data)

                                // Only the exact string "active" continues. Any other status,
                                // including different casing, emits UserNotActive.
                                when (leaderResult.data.status) {
                                    "active" -> {
                                        val leaderId = leaderResult.data.id.toString()
                                        viewModelScope.launch {
                                            val briteRiaResult: ApiResult<BriteRiaDto> = loginUseCase.fetchBriteRia(leaderId)

                                            when(briteRiaResult) {
                                                is ApiResult.Failure -> {
                                                    // A profile fetch failure sets a custom key and
                                                    // records an exception in Crashlytics, then reports
                                                    // UserNotActive rather than Failure.
                                                    val errorMessage = "contentService.getBriteRia failed. UID:$leaderId."
                                                            .plus("Error while fetching profile information for the MSA active user}")
                                                    FirebaseCrashlytics.getInstance().setCustomKey("LoadUserDataFail", errorMessage)
                                                    FirebaseCrashlytics.getInstance().recordException(Exception("LoadUserDataFail"))
                                                    _authState.value = Event(BelvotraAuthEvent.UserNotActive)
                                                }
                                                is ApiResult.Loading<*> -> {
                                                    /**
                                                     * Ignored
                                                     */
                                                }
                                                is ApiResult.Success -> {
                                                    // The leader id is saved only once the profile fetch
                                                    // succeeds.
                                                    loginUseCase.saveLeaderId("$leaderId")
                                                    // Copy the network profile into the stored profile model
                                                    val profileDto = briteRiaResult.data
                                                    // Copies fields by position through component1 to
                                                    // component5, so the order of the constructor
                                                    // parameters in both classes must stay aligned or
                                                    // values land in the wrong fields.
                                                    val briteRia = BriteRia(
                                                        profileDto.component1(),
                                                        profileDto.component2(),
                                                        profileDto.component3(),
                                                        profileDto.component4(),
                                                        profileDto.component5()
                                                    )
                                                    // Awaited before saving and emitting Completed, so
                                                    // Completed waits for the referral lookup and its
                                                    // retries.
                                                    setAnalyticUserId()
                                                    loginUseCase.saveBriteRia(briteRia)
                                                    _authState.value = Event(BelvotraAuthEvent.Completed)
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        _authState.value = Event(BelvotraAuthEvent.UserNotActive)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Posted for every outcome, including failure, right after any nested lookups have
            // been launched.
            _verifyOtpState.value = authTokenResult
        }
    }

    /**
     * Outcomes published on authLiveData. Completed and UserNotActive come from verification,
     * Failure from the leader lookup, and OtpChannelLimit and Unknown from OTP requests.
     */
    sealed interface BelvotraAuthEvent {
        object Completed : BelvotraAuthEvent
        object UserNotActive : BelvotraAuthEvent
        object Failure : BelvotraAuthEvent
        data class OtpChannelLimit(val channel: OtpChannel) : BelvotraAuthEvent
        object Unknown : BelvotraAuthEvent

    }
}
