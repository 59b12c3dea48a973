/*
 * Loads the current user's identity and exposes it as a single string state for ChatBotActivity.
 * getDataConfig emits Loading, then mirrors each result from the identity repository's flow into
 * resultState. A success is reduced to its referralId, and a failure is passed on with no details.
 */
package id.belvotra.help.page.chatbot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult as ResourceState
import app.profile.IdentityHolder
import app.prefs.PreferenceStore as PrefManager
import kotlinx.coroutines.launch

class ChatBotViewModel(
    val identityUseCase: IdentityHolder,
    val prefManager: PrefManager
) : ViewModel() {

    val resultState: MutableLiveData<ResourceState<String>> = MutableLiveData()

    fun getDataConfig() {
        viewModelScope.launch {
            resultState.value = ResourceState.Loading();
            // A missing user id becomes an empty string, which is still passed to getIdentity.
            val data = prefManager.getUserId() ?: ""
            // collect runs for every emission, so resultState follows the flow until it completes
            // or the scope is cancelled.
            identityUseCase.identityRepository.getIdentity(data).collect { result ->
                when(result) {
                    is ResourceState.Loading -> {
                        resultState.value = ResourceState.Loading()
                    }

                    is ResourceState.Success -> {
                        val dataUi = result.data
                        resultState.value = ResourceState.Success(dataUi.referralId)
                    }
                    is ResourceState.Failure -> {
                        resultState.value = ResourceState.Failure()
                    }
                }
            }
        }
    }
}
