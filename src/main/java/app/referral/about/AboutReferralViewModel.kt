/*
 * Keeps the about-referral screen state in LiveData and advances it through two reducers, each
 * taking the current state and returning the next one.
 */
package app.referral.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dynamic.sections.SuggestionSource
import app.mapping.ApiResult
import id.belvotra.referral.presentation.aboutreferral.AboutReferralLoadingReducer
import id.belvotra.referral.presentation.aboutreferral.AboutReferralSuccessReducer

class AboutReferralViewModel(
    internal val getAboutReferralPageUiSections: SuggestionSource,
) : ViewModel() {
    /**
     * Because the state starts with a value, the non-null reads in getData succeed on first use.
     */
    private val _state = MutableLiveData(AboutReferralState(ApiResult.Success(emptyList())))
    val state: MutableLiveData<AboutReferralState> = _state

    /** Loads the page's sections, the one whose id is [focusedId] marked as focused. */
    fun getData(focusedId: String) {
        // The loading reducer runs first, and the success reducer is then applied to the state it
        // produced.
        _state.value = AboutReferralLoadingReducer(_state.value!!)
        // The success reducer receives this view model, through which it can reach the section
        // source.
        _state.value = AboutReferralSuccessReducer(this, focusedId)(_state.value!!)
    }
}
