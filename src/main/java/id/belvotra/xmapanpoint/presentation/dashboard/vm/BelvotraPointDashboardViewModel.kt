/*
 * Holds the point dashboard's screen state: point balance, campaign items, reward list, the nudge
 * button result and paylater scenario info, each published through its own LiveData and filled by
 * coroutines in viewModelScope. The paylater info is fetched once in init, while the other loads
 * run only when the screen calls them. Each load usually posts Loading first and then the use
 * case's result. The reward list is also filtered in memory: filteredRewards is derived from the
 * last successful rewardsList value, so filtering only works after loadRewardsList has succeeded.
 */
package id.belvotra.xmapanpoint.presentation.dashboard.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.session.SessionClearer
import app.data.session.SessionRefresher
import paylater.PaylaterScenarioInfoUseCase
import app.mapping.ApiResult
import kotlinx.coroutines.Job
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.xmapanpoint.domain.usecase.GetRewardListUseCase
import id.belvotra.xmapanpoint.domain.usecase.GetGaldeVioPointRewardUseCase
import id.belvotra.xmapanpoint.domain.usecase.GetTotalPointUseCase
import kotlinx.coroutines.launch
import nudge2.NudgeFloatingButton
import reward.model.RewardListUiModel
import reward.model.RewardUiModel
import points.PointBalance

internal class BelvotraPointDashboardViewModel(
    private val getTotalPointUseCase: GetTotalPointUseCase,
    private val getGaldeVioPointRewardUseCase: GetGaldeVioPointRewardUseCase,
    private val getRewardListUseCase: GetRewardListUseCase,
    private val getSavedResourceFloatingButtonUseCase: SessionRefresher,
    private val countNudgeFloatingButtonUseCase: SessionClearer,
    private val getPaylaterScenarioInfoUseCase: PaylaterScenarioInfoUseCase
) : ViewModel() {
    private val _pointBalance = MutableLiveData<ApiResult<PointBalance>>()
    val pointBalance: MutableLiveData<ApiResult<PointBalance>> = _pointBalance

    private val _campaignGaldeVio = MutableLiveData<ApiResult<ArrayList<CampaignItem>>>()
    val campaignGaldeVio: MutableLiveData<ApiResult<ArrayList<CampaignItem>>> =
        _campaignGaldeVio

    private val _rewardsList = MutableLiveData<ApiResult<RewardListUiModel>>()
    val rewardsList: MutableLiveData<ApiResult<RewardListUiModel>> = _rewardsList

    private val _nudgeFloatingButton = MutableLiveData<ApiResult<NudgeFloatingButton>>()
    val nudgeFloatingButton: MutableLiveData<ApiResult<NudgeFloatingButton>> = _nudgeFloatingButton

    private val _paylaterScenarioInfo = MutableLiveData<PaylaterScenarioInfoModel>()
    val paylaterScenarioInfo: MutableLiveData<PaylaterScenarioInfoModel> = _paylaterScenarioInfo

    // Filtered rewards (in-memory, no API call)
    private val _filteredRewards = MutableLiveData<List<RewardUiModel>>()
    val filteredRewards: MutableLiveData<List<RewardUiModel>> = _filteredRewards

    /**
     * Runs once when the ViewModel is created, so paylater info arrives without the screen asking
     * for it.
     */
    init {
        viewModelScope.launch {
            // Failure and Loading both post a model with two null fields, so observers get a value
            // whichever way the call ends.
            when (val result = getPaylaterScenarioInfoUseCase.getPaylaterScenarioInfo()) {
                is ApiResult.Success -> _paylaterScenarioInfo.value = result.data
                is ApiResult.Failure -> _paylaterScenarioInfo.value = PaylaterScenarioInfoModel(
                    null,
                    null
                )

                is ApiResult.Loading -> _paylaterScenarioInfo.value = PaylaterScenarioInfoModel(
                    null,
                    null
                )

            }
        }
    }


    fun loadCampaignGaldeVio() {
        viewModelScope.launch {
            // If an earlier call is still in progress and has left Loading in place, this call
            // returns without starting a second fetch.
            if (_campaignGaldeVio.value is ApiResult.Loading) return@launch

            _campaignGaldeVio.value = ApiResult.Loading()

            // The use case's result replaces Loading, which lets later calls fetch again.
            _campaignGaldeVio.value = getGaldeVioPointRewardUseCase.getGaldeVioPointRewards()
        }
    }

    /**
     * Unlike the campaign load, this has no Loading check, so repeated calls each start their own
     * fetch.
     */
    fun loadPointBalance() {
        viewModelScope.launch {
            _pointBalance.value = ApiResult.Loading()
            _pointBalance.value = getTotalPointUseCase.getTotalPoint()
        }
    }

    /**
     * Load rewards list (no filters)
     */
    fun loadRewardsList() {
        viewModelScope.launch {
            _rewardsList.value = ApiResult.Loading()
            // After the fetch, a filter with no criteria copies the full reward list into
            // filteredRewards. On Failure or Loading the filter does nothing, so filteredRewards
            // keeps its old value.
            _rewardsList.value = getRewardListUseCase.getRewardList()
            // Initialize filtered rewards with empty filter
            filterRewards("", 0L, 0L)
        }
    }

    /**
     * Filter rewards in-memory (no API call)
     */
    fun filterRewards(category: String, minPoint: Long, maxPoint: Long) {
        // Reads the latest posted rewards result. Nothing is filtered unless it is a Success.
        val currentList = _rewardsList.value

        // A blank category with both bounds at zero counts as no filter, so the original list is
        // posted without being copied.
        if (currentList is ApiResult.Success && category.isBlank() && minPoint == 0L && maxPoint == 0L) {
            // No filters, return all rewards
            _filteredRewards.value = currentList.data.rewards
            return
        }

        if (currentList is ApiResult.Success) {
            val filtered = currentList.data.rewards.filter { reward ->
                // Category filter
                val matchesCategory = if (category.isBlank()) {
                    true
                } else {
                    // The category match ignores case, so "Food" matches "food".
                    reward.category.lowercase() == category.lowercase()
                }

                // Minimum point filter
                val matchesMinPoint = if (minPoint > 0L) {
                    // A bound of zero or less means no bound on that side. For example, minPoint
                    // 100 and maxPoint 0 keep every reward whose pointValue is at least 100.
                    reward.pointValue >= minPoint
                } else {
                    true
                }

                // Maximum point filter
                val matchesMaxPoint = if (maxPoint > 0L) {
                    // Both bounds include their limits, so minPoint 100 and maxPoint 100 keep only
                    // rewards worth exactly 100.
                    reward.pointValue <= maxPoint
                } else {
                    true
                }

                // A reward must pass all three checks to be kept.
                matchesCategory && matchesMinPoint && matchesMaxPoint
            }
            _filteredRewards.value = filtered

        }
    }

    /**
     * Posts the result of refreshSession directly, with no Loading step first. The returned Job
     * lets the caller wait for or cancel the call.
     */
    fun loadNudgeFloatingButton(): Job = viewModelScope.launch {
        _nudgeFloatingButton.value = getSavedResourceFloatingButtonUseCase.refreshSession()
    }

    /**
     * Calls clearSession only. No LiveData is updated, and the returned Job is the only way to
     * know when it has finished.
     */
    fun countNudgeFloatingButton(): Job = viewModelScope.launch {
        countNudgeFloatingButtonUseCase.clearSession()
    }

}
