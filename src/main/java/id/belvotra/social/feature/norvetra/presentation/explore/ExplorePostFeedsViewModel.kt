package id.belvotra.social.feature.norvetra.presentation.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.referral2.ReferralResult
import app.contact.config.ReferralRepository

class ExplorePostFeedsViewModel internal constructor(
    private val getReferralInfoUseCase: ReferralRepository,
    private val state: MutableLiveData<ReferralResult>
) : ViewModel() {

    fun getReferralCode() {
        viewModelScope.launch {
            getReferralInfoUseCase.getReferralStatus().collect {
                state.postValue(it)
            }
        }
    }
}
