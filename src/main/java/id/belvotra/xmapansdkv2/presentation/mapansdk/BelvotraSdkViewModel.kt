/*
 * Builds a partner URL for the current user and publishes the outcome as a
 * GeneratePartnerUrlResult through LiveData. get3pcToken reads the stored phone number and
 * collects the identity flow for it. A failure becomes ErrorResult, and loading becomes Idle. A
 * success appends the identity's referral ID to the base URL and hands that URL to the token
 * source. The screen observes state, and each new emission from the flow overwrites the previous
 * value.
 */
package id.belvotra.xmapansdkv2.presentation.mapansdk

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import partner.GeneratePartnerUrlResult
import app.prefs.PreferenceStore
import app.profile.IdentityHolder
import app.mapping.ApiResult
import app.livedata.ItemLiveDataSource

class BelvotraSdkViewModel(
    private val identityUseCase: IdentityHolder,
    private val thirdPartyTokenUseCase: ItemLiveDataSource,
    private val prefManger: PreferenceStore,
) : ViewModel() {
    private val mutableState = MutableLiveData<GeneratePartnerUrlResult>()
    /**
     * The public property is the same MutableLiveData instance as mutableState, so observers see
     * every assignment made below.
     */
    val state: MutableLiveData<GeneratePartnerUrlResult> = mutableState

    fun get3pcToken(baseUrl: String) {
        viewModelScope.launch {
            // The state is reset to Idle before any identity work, so a value from an earlier call
            // is cleared when a new call starts.
            mutableState.value = GeneratePartnerUrlResult.Idle
            // With no stored number, the identity lookup is still made, using an empty string.
            val phoneNumber = prefManger.getPhoneNumber() ?: ""
            // collect suspends inside viewModelScope until the flow ends, and every emission is
            // mapped to a new state.
            identityUseCase.identityRepository.getIdentity(phoneNumber).collect {
                when (it) {
                    is ApiResult.Failure -> {
                        mutableState.value = GeneratePartnerUrlResult.ErrorResult(
                            it.throwable,
                            it.responseCode,
                            it.message
                        )
                    }

                    is ApiResult.Loading -> mutableState.value = GeneratePartnerUrlResult.Idle
                    is ApiResult.Success -> {
                        val urlBuilder = Uri.parse(baseUrl)
                            .buildUpon()
                            .appendQueryParameter("refID", it.data.referralId)
                            .build()
                            .toString()
                        // The source's value is read once, right after loadItems returns, and
                        // later changes to it are not observed here.
                        mutableState.value =
                            thirdPartyTokenUseCase.loadItems(urlBuilder).value
                    }
                }
            }
        }
    }
}
