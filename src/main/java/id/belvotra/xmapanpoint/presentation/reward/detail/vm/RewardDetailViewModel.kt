/*
 * Drives the reward detail screen. The reward detail and the point balance load into two private
 * LiveData sources, which rewardDetailContentState merges into one PointResult. Redeem and
 * paylater scenario calls each publish Loading and then their use case's ApiResult on their own
 * public LiveData. getRewardDetail and getPointBalance must both have run before the merged state
 * can be anything but Idle.
 */
package id.belvotra.xmapanpoint.presentation.reward.detail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import id.belvotra.toolkit.helper.combineWith
import id.belvotra.xmapanpoint.domain.usecase.GetRewardDetailUseCase
import id.belvotra.xmapanpoint.domain.usecase.GetTotalPointUseCase
import id.belvotra.xmapanpoint.domain.usecase.RedeemRewardUseCase
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import paylater.PaylaterScenarioInfoUseCase
import points.PointBalance
import reward.model.RewardDetailUiModel
import reward.model.RewardRedeemUiModel
import reward.navigation.PointResult

class RewardDetailViewModel(
    private val getRewardDetailUseCase: GetRewardDetailUseCase,
    private val postRedeemRewardUseCase: RedeemRewardUseCase,
    private val getTotalPointUseCase: GetTotalPointUseCase,
    private val getPaylaterScenarioInfoUseCase: PaylaterScenarioInfoUseCase,
) : ViewModel() {

    private val pointBalance = MutableLiveData<ApiResult<PointBalance>>()
    private val rewardDetail = MutableLiveData<ApiResult<RewardDetailUiModel>>()
    private val _redeemResult = MutableLiveData<ApiResult<RewardRedeemUiModel>>()
    val redeemResult: LiveData<ApiResult<RewardRedeemUiModel>> = _redeemResult

    private val _paylaterScenarioInfo = MutableLiveData<ApiResult<PaylaterScenarioInfoModel>>()
    val paylaterScenarioInfo: LiveData<ApiResult<PaylaterScenarioInfoModel>> =
        _paylaterScenarioInfo

    /**
     * Branch order decides the outcome. Both Success gives Success. Both Failure gives
     * NetworkFailure with the reward detail error, and it is checked before the single-failure
     * branches so that it is not reported as ServerFailure. distinctUntilChanged stops equal
     * consecutive results from being emitted again.
     */
    val rewardDetailContentState = rewardDetail.combineWith(pointBalance)
    { rewardDetailApiResult, pointBalanceApiResult ->
        when {
            rewardDetailApiResult is ApiResult.Success
                    && pointBalanceApiResult is ApiResult.Success
            -> {
                PointResult.Success(
                    rewardDetail = rewardDetailApiResult.data,
                    pointBalance = pointBalanceApiResult.data
                )
            }

            rewardDetailApiResult is ApiResult.Failure
                    && pointBalanceApiResult is ApiResult.Failure
            -> {
                PointResult.Failure.NetworkFailure(
                    exception = rewardDetailApiResult.throwable,
                    responseCode = rewardDetailApiResult.responseCode
                )
            }

            // A balance failure wins once the detail has any value, even Loading or Success; for
            // example, detail Loading with balance Failure gives ServerFailure.
            pointBalanceApiResult is ApiResult.Failure
                    && rewardDetailApiResult != null
            -> {
                PointResult.Failure.ServerFailure(
                    exception = pointBalanceApiResult.throwable,
                    responseCode = pointBalanceApiResult.responseCode
                )
            }

            // The mirror case is a detail failure with any balance value, including Success, which
            // gives ClientFailure.
            pointBalanceApiResult != null
                    && rewardDetailApiResult is ApiResult.Failure
            -> {
                PointResult.Failure.ClientFailure(
                    exception = rewardDetailApiResult.throwable,
                    responseCode = rewardDetailApiResult.responseCode
                )
            }

            else -> {
                // Reached when either value is null, or when one is Loading and neither has
                // failed; for example, detail Success with balance Loading.
                PointResult.Idle
            }
        }
    }.distinctUntilChanged()

    fun getPaylaterScenarioInfo() = viewModelScope.launch {
        // value is set synchronously on the main thread before the first suspension, so a second
        // call while a fetch is in flight returns here instead of starting another.
        if (_paylaterScenarioInfo.value is ApiResult.Loading) return@launch

        _paylaterScenarioInfo.value = ApiResult.Loading()
        val result = getPaylaterScenarioInfoUseCase.getPaylaterScenarioInfo()
        _paylaterScenarioInfo.value = result
    }

    fun getPointBalance(totalPoint: Int) {
        viewModelScope.launch {
            // A negative balance means it is not known yet and has to be fetched
            if (totalPoint >= 0) {
                // Zero counts as a known balance, so getPointBalance(0) shows Success with 0
                // points without a fetch.
                pointBalance.value = ApiResult.Success(
                    PointBalance(points = totalPoint)
                )
            } else {
                pointBalance.value = ApiResult.Loading()
                pointBalance.value = getTotalPointUseCase.getTotalPoint()
            }
        }
    }

    fun getRewardDetail(rewardId: String) {
        viewModelScope.launch {
            // While this Loading is held, the merged state can only be Idle or ServerFailure.
            rewardDetail.postValue(ApiResult.Loading())
            rewardDetail.postValue(getRewardDetailUseCase.getRewardDetail(rewardId))
        }
    }

    fun redeemReward(rewardId: String) {
        viewModelScope.launch {
            // Redeem results go straight to redeemResult and never pass through
            // rewardDetailContentState.
            _redeemResult.postValue(ApiResult.Loading())
            val result = postRedeemRewardUseCase.redeemReward(rewardId)
            _redeemResult.postValue(result)
        }
    }
}
