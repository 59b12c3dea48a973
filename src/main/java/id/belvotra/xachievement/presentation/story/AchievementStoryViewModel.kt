package id.belvotra.xachievement.presentation.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import achievement3.AchievementRepository
import achievement3.TimeProvider
import app.mapping.ApiResult
import kotlinx.coroutines.launch
import id.belvotra.achievement_api.domain.models.AchievementModel
import androidx.lifecycle.viewModelScope
/**
 * ViewModel for managing achievement story data loading and state
 * Handles achievement detail fetching and story duration configuration
 */
internal class AchievementStoryViewModel(
    private val getAchievementDetailUseCase: AchievementRepository,
    private val getAchievementStoryDurationUseCase: TimeProvider
) : ViewModel() {

    // Achievement detail state
    private val _state = MutableLiveData<ApiResult<AchievementModel>>()
    val state: LiveData<ApiResult<AchievementModel>> = _state

    // Story duration configuration
    var storyDuration: Long = 0L
        private set

    init {
        viewModelScope.launch {
            // Loaded asynchronously; anything reading storyDuration before this completes gets 0.
            storyDuration = getAchievementStoryDurationUseCase.invoke()
        }
    }

    /**
     * Loads achievement detail from the repository
     * @param achievementId The achievement ID to load
     */
    fun getAchievementDetail(achievementId: String) {
        viewModelScope.launch {
            // While a fetch is in progress, repeat calls do nothing; after Success or Failure a
            // new call fetches again.
            if (_state.value is ApiResult.Loading) {
                return@launch
            }
            _state.value = ApiResult.Loading()
            val response = getAchievementDetailUseCase.fetchAchievement(achievementId)
            // Replacing Loading with the response, success or failure, lets later calls run again.
            _state.value = response
        }
    }
}
