/*
 * Holds a SequenceDetailUseCase and a MutableLiveData of UiResult that observers of this ViewModel
 * can watch.
 */
package app.delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.garvero.model.UiResult
import app.purchase.SequenceDetailUseCase

class SequenceDetailViewModel(val useCase: SequenceDetailUseCase): ViewModel() {
    var state = MutableLiveData<UiResult>()


}
