/*
 * Registers the user to the onboarding mission as soon as the view model is created and publishes
 * progress as LiveData. registerUserToMission calls the assignment source first and posts a
 * "UserRegistered" task event only if assignment succeeds. The state goes to Loading and then to
 * either a Failure with a message or a Success carrying the assignment result. The pre-login id is
 * read once at construction for analytics.
 */
package id.belvotra.social.view.referral.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.data.StringSupplier as GetIdBeforeLoginUseCase
import app.verification.api.ProfileSource as AssignOnboardingMissionUseCase
import app.verification.api.SessionTokenSource as PostMissionTaskEventUseCase
import livedata.observeWithDefaultObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import mission.SummaryMissionModel
import app.mapping.ApiResult

class WelcomeActivityViewModel @Inject constructor(
    private val postMissionTaskEventUseCase: PostMissionTaskEventUseCase,
    private val assignOnboardingMissionUseCase: AssignOnboardingMissionUseCase,
    getIdBeforeLoginUseCase: GetIdBeforeLoginUseCase
) : ViewModel() {
    /**
     * These are the fallback failure messages used when a source's failure has a null message.
     */
    private val unknownAssignmentError: String = "Unknown Assignment Error"
    private val unknownTaskError: String = "Unknown Task Error"
    private val mutableState: MutableLiveData<ApiResult<SummaryMissionModel>> = MutableLiveData()
    /**
     * state and mutableState are the same object, so observers see writes made through either one.
     */
    val state: MutableLiveData<ApiResult<SummaryMissionModel>> = mutableState
    /**
     * The supplier is called once, so later changes to its value are not reflected here.
     */
    private val idBeforeLogin: String = getIdBeforeLoginUseCase()
    val getIdBeforeLogin: String
        get() = idBeforeLogin

    init {
        state.value = null
        // Registration starts during construction without any call from the UI.
        registerUserToMission()
    }

    fun registerUserToMission() {
        viewModelScope.launch {
            // Skip while a registration is already in progress
            if (state.value is ApiResult.Loading) return@launch
            // Loading is set before the first suspending call, so a second call that arrives
            // meanwhile fails the guard.
            mutableState.value = ApiResult.Loading<SummaryMissionModel>()
            mutableState.observeWithDefaultObserver()
            val assignResponse = assignOnboardingMissionUseCase.getProfile()
            // A Loading result from either source changes nothing, so the state stays Loading.
            when (assignResponse) {
                is ApiResult.Failure -> {
                    mutableState.value = ApiResult.Failure(
                        message = assignResponse.message ?: unknownAssignmentError
                    )
                }
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    val postTaskResponse =
                        postMissionTaskEventUseCase.requestToken("UserRegistered", 3, null)
                    when (postTaskResponse) {
                        is ApiResult.Failure -> {
                            mutableState.value = ApiResult.Failure(
                                message = postTaskResponse.message ?: unknownTaskError
                            )
                        }
                        is ApiResult.Loading -> {}
                        is ApiResult.Success -> {
                            // For example, if assignment succeeds and the task call fails with a
                            // null message, the state becomes Failure("Unknown Task Error"). Only
                            // when both succeed is the assignment result published.
                            mutableState.value = assignResponse
                        }
                    }
                }
            }
        }
    }
}
