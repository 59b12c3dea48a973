package app.dailycontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.dailycontent.domain.model.DailyContent
import app.mapping.ApiResult
import usecase.GetDailyContentDetailUseCase

class DailyContentDetailViewModel(val detailUseCase: GetDailyContentDetailUseCase) : ViewModel() {

    /**
     * Result may wrap a null DailyContent, so observers must check for it.
     */
    val detailLiveData = MutableLiveData<ApiResult<DailyContent?>>()
}
