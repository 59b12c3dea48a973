/*
 * Holds the achievement list state for the screen. loadAchievements publishes Loading, fetches
 * through the repository for the given user, then publishes whatever ApiResult comes back, success
 * or failure.
 */
package id.belvotra.xachievement.presentation

import achievement3.AchievementListRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import id.belvotra.achievement_api.domain.models.AchievementModel
import kotlinx.coroutines.launch

class AchievementMainViewModel(
    private val getAchievementsUseCase: AchievementListRepository
) : ViewModel() {

    private val _achievements = MutableLiveData<ApiResult<List<AchievementModel>>>()
    val achievements: MutableLiveData<ApiResult<List<AchievementModel>>> = _achievements

    /**
     * A call made while the current value is Loading returns without launching anything.
     */
    fun loadAchievements(userId: String) {
        //Api is loading -> do not trigger new fetch
        if (achievements.value is ApiResult.Loading) return

        viewModelScope.launch {
            _achievements.value = ApiResult.Loading()

            val achievements = getAchievementsUseCase.fetchAchievements(userId)

            _achievements.value = achievements
        }
    }

}
