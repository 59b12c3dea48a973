package app.dailycontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.belvotra.dailycontent.domain.model.DailyContent
import app.mapping.ApiResult
import dailycontent.usecase.GetDailyContentUseCase

class DailyContentDetailViewModel(val detailUseCase: GetDailyContentUseCase) : ViewModel() {

    /**
     * The loaded content, or the failure of loading it.
     */
    val detailLiveData = MutableLiveData<ApiResult<DailyContent>>()
}
