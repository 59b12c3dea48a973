package app.ui.bindings

import app.ui.bindings.KycIdCardViewModel
import livedata.observeWithDefaultObserver

suspend fun KycIdCardViewModel.uploadIDCardPhoto(
    type: String,
    localStorage: String
) {
    // Attaches the default observer to stateLiveData, then publishes the fetched result to it.
    observeWithDefaultObserver(stateLiveData)
    stateLiveData.value = submitIdCardUseCase.fetchDetails(type, localStorage)
}
