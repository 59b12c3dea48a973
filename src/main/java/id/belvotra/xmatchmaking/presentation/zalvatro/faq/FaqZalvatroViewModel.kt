/*
 * Holds the FAQ screen's state: the FAQ sections and the user's profile picture. getData fills
 * state synchronously from the section source. checkIsUserHasProfilePicture fetches the profile,
 * caches it in briteRia and reports the image URL through profilePictureState. The upload and
 * update extensions in this package read that cache and report through updateProfileState, so the
 * check must succeed before an update can succeed.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.syvator.ZalvatroFaqState
import app.syvator.ZalvatroProfilePictureResult
import app.clipboard.Event
import id.belvotra.networkservice.dto.leader.BriteRia
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.matchmaking.SectionItemsSource
import app.matchmaking.SkipPhotoFlag
import app.profile.fetch.BriteRiaService
import app.profile.fetch.LeaderService
import app.upload2.UploadService

class FaqZalvatroViewModel(
    val getZalvatroFaqUseCase: SectionItemsSource,
    private val getBriteRiaUseCase: LeaderService,
    val uploadImageUseCase: UploadService,
    val updateBriteRiaUseCase: BriteRiaService,
    canSkipPhotoUseCase: SkipPhotoFlag,
) : ViewModel() {
    /**
     * Starts as a success with no sections, so observers see an empty list before getData runs.
     */
    private val _state = MutableLiveData(ZalvatroFaqState(ApiResult.Success(emptyList())))
    val state: MutableLiveData<ZalvatroFaqState> = _state

    /**
     * Set only by a successful profile fetch; updateProfile fails while it is null.
     */
    var briteRia: BriteRia? = null
    val _profilePictureState = MutableLiveData<Event<ZalvatroProfilePictureResult>>()
    val profilePictureState: MutableLiveData<Event<ZalvatroProfilePictureResult>> = _profilePictureState

    val _updateProfileState = MutableLiveData<Event<ZalvatroProfilePictureResult>>()
    val updateProfileState: MutableLiveData<Event<ZalvatroProfilePictureResult>> = _updateProfileState

    /**
     * Evaluated on first read and then kept for the view model's lifetime.
     */
    val canSkipPhoto: Boolean by lazy { canSkipPhotoUseCase.invoke() }

    /** Loads the FAQ sections into [state] through GetDataSuccessReducer. */
    fun getData(query: String) {
        // The query argument is not passed on, because the reducer uses its own query and ignores
        // the state handed to it.
        _state.value = GetDataSuccessReducer(this).invoke(_state.value ?: ZalvatroFaqState(ApiResult.Loading()))
    }

    fun checkIsUserHasProfilePicture() {
        _profilePictureState.value = Event(ZalvatroProfilePictureResult.Loading)
        viewModelScope.launch {
            when (val result = getBriteRiaUseCase.getBriteRia()) {
                is ApiResult.Success -> {
                    val data = result.data
                    briteRia = data
                    _profilePictureState.value = Event(ZalvatroProfilePictureResult.Success(data.profileImageURL))
                }

                is ApiResult.Failure -> {
                    _profilePictureState.value = Event(ZalvatroProfilePictureResult.Failure)
                }

                else -> {
                    _profilePictureState.value = Event(ZalvatroProfilePictureResult.Loading)
                }
            }
        }
    }
}
