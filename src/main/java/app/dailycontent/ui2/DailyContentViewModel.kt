package app.dailycontent.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.Event2
import app.mapping.ApiResult
import dailycontent.usecase.DailyCollectionUseCase
import dailycontent.usecase.GetDailyContentShareUrlUseCase
import dailycontent.usecase.SaveSharedContentUseCase
import id.belvotra.dailycontent.domain.model.DailyCollection
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model the daily content list pages share under their parent fragment: the collections
 * (loaded by getDailyCollection), the share link lookup and the saved-share result.
 */
class DailyContentViewModel(
    val dailyCollection: DailyCollectionUseCase,
    val dailyContentShareUrl: GetDailyContentShareUrlUseCase,
    val saveSharedContentUseCase: SaveSharedContentUseCase
) : ViewModel() {

    val sharedContentState =
        MutableStateFlow<Event2<ApiResult<List<DailyCollection>>>>(Event2(ApiResult.Loading()))

    val shareResult = MutableLiveData<Event2<Boolean>>()
}
