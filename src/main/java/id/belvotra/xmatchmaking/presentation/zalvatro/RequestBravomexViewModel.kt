package id.belvotra.xmatchmaking.presentation.zalvatro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.RemoteConfig
import id.belvotra.profile.models.user.UserUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mission2.MissionDataSource
import app.syvator.ZalvatroRequestAccepted
import app.mapping.ApiResult as ResourceState
import app.profile.UserDataSource
import app.usecase.Fetcher

/**
 * Sends a Bravomex request and also loads user data. When remote config allows, it accepts the
 * request at once.
 */
class RequestBravomexViewModel(
    private val createBravomexRequestUseCase: MissionDataSource,
    private val acceptZalvatroRequestUseCase: Fetcher,
    private val remoteConfig: RemoteConfig,
    private val userUseCase: UserDataSource
) : ViewModel() {
    private val mutableBravomexRequest =
        MutableLiveData<ResourceState<ZalvatroRequestAccepted>>()
    val bravomexRequest: LiveData<ResourceState<ZalvatroRequestAccepted>> = mutableBravomexRequest

    /**
     * Null means user data has not been requested yet.
     */
    private val mutableUserData = MutableLiveData<ResourceState<UserUiModel>?>(null)
    val userData: LiveData<ResourceState<UserUiModel>?> = mutableUserData

    private var userDataJob: Job? = null

    private suspend fun acceptBravomexRequest(requestId: String) {
        // The accept result, success or failure, replaces the submit result seen by observers.
        mutableBravomexRequest.value =
            acceptZalvatroRequestUseCase.fetch(requestId)
    }

    fun submitBravomexRequest(bravomexId: String, introduction: String) {
        viewModelScope.launch {
            mutableBravomexRequest.value = ResourceState.Loading()
            when (val result = createBravomexRequestUseCase.getMissionDetail(bravomexId, introduction)) {
                is ResourceState.Success ->
                    // When bypassed, the created request is accepted right away
                    if (remoteConfig.getBoolean("is_bravomex_request_acceptance_bypassed")) {
                        acceptBravomexRequest(result.data.requestId)
                    } else {
                        // Without the bypass the request is only sent, so Success carries a
                        // ZalvatroRequestAccepted with empty fields.
                        mutableBravomexRequest.value =
                            ResourceState.Success(ZalvatroRequestAccepted("", "", "", ""))
                    }

                is ResourceState.Failure -> mutableBravomexRequest.value = ResourceState.Failure(
                    result.throwable,
                    result.responseCode,
                    result.message,
                    result.errorJsonObj
                )

                is ResourceState.Loading -> mutableBravomexRequest.value = ResourceState.Loading()
            }
        }
    }

    fun getUserData(userId: String) {
        viewModelScope.launch {
            // No new load starts while the last emitted value is Loading. Any other value starts
            // a collector that replaces the previous one.
            if (userData.value is ResourceState.Loading) {
                return@launch
            }
            userDataJob?.cancel()
            userDataJob = coroutineContext[Job]

            // Collection lasts until the ViewModel is cleared or a newer load starts, and each
            // emission replaces userData.
            userUseCase.observeUser(userId).collectLatest {
                mutableUserData.value = it
            }
        }
    }
}
