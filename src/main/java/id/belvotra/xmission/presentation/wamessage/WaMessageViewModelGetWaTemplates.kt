package id.belvotra.xmission.presentation.wamessage

import event.Event
import viewmodel.WaMessageViewModel

/**
 * Assigns LiveData.value directly, so this must run on the main thread.
 */
internal suspend fun WaMessageViewModel.loadWaTemplates() {
    getWaTemplatesLiveData.value = Event(
        waTemplateRepository.fetchTemplates()
    )
}
