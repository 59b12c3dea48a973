package app.referral.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dynamic.sections.SuggestionSource
import app.mapping.ApiResult

internal class AboutReferralViewModel(
    private val getAboutReferralPageUiSections: SuggestionSource,
) : ViewModel() {
    /**
     * Starts as a success with an empty list, so the first observed state shows no sections.
     */
    private val _state = MutableLiveData(AboutReferralState(ApiResult.Success(emptyList())))
    val state: MutableLiveData<AboutReferralState> = _state
}
