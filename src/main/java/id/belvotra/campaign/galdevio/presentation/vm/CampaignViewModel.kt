/*
 * Loads one campaign banner through the repository and publishes each stage as an ApiResult in
 * LiveData. Loading is set synchronously before the coroutine starts, so a second call made during
 * a fetch returns early.
 */
package id.belvotra.campaign.galdevio.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import app.ui.support.InAppMessagingHelper
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import kotlinx.coroutines.launch
import usecase.CampaignRepository

class CampaignViewModel(
    private val getBannerContentUseCase: CampaignRepository,
) : ViewModel() {

    private val bannerLiveData = MutableLiveData<ApiResult<CampaignItem>>()
    val banner: MutableLiveData<ApiResult<CampaignItem>> = bannerLiveData

    fun getBannerContent(bannerId: String) {
        // Prevent re-call if already loading
        if(banner.value is ApiResult.Loading) return
        bannerLiveData.value = ApiResult.Loading()
        viewModelScope.launch {
            InAppMessagingHelper.observeWithDefaultObserver(bannerLiveData)
            // The main-thread viewModelScope makes a direct value assignment valid here. The
            // fetched result replaces Loading.
            bannerLiveData.value = getBannerContentUseCase.getCampaignItem(bannerId)
        }
    }
}
