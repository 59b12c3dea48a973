/*
 * Exposes the share-URL and save use cases, plus LiveData for the share URL result and the save
 * outcome.
 */
package app.dailycontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.Event
import app.mapping.ApiResult
import dailycontent.usecase.GetDailyContentShareUrlUseCase
import dailycontent.usecase.SaveSharedContentUseCase

class DailyContentShareViewModel(
    val shareUrlUseCase: GetDailyContentShareUrlUseCase,
    val saveContentUseCase: SaveSharedContentUseCase
) : ViewModel() {

    val shareUrlLiveData = MutableLiveData<ApiResult<Event<String?>>>()
    /**
     * This is the same instance as shareUrlLiveData, so a value posted to either reaches observers
     * of both.
     */
    val shareUrl: MutableLiveData<ApiResult<Event<String?>>> = shareUrlLiveData

    val saveResult = MutableLiveData<Event<Boolean>>()

}
