/*
 * Holds the two daily-content use cases and a LiveData through which observers receive save
 * outcomes as Event-wrapped booleans.
 */
package app.dailycontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.Event
import dailycontent.usecase.GetDailyContentShareUrlUseCase
import dailycontent.usecase.SaveSharedContentUseCase

class DailyContentSaveViewModel(
    val shareUrlUseCase: GetDailyContentShareUrlUseCase,
    val saveContentUseCase: SaveSharedContentUseCase
) : ViewModel() {

    val saveResult = MutableLiveData<Event<Boolean>>()

}
