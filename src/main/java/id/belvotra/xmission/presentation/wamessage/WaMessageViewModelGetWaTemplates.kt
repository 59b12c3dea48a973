/*
 * Suspends for the repository's template conversation and publishes it, wrapped in an Event.
 */
package id.belvotra.xmission.presentation.wamessage

import app.clipboard.Event
import wamessage.WaMessageViewModel

internal suspend fun WaMessageViewModel.loadWaTemplates() {
    waTemplateLiveData.value = Event(
        waTemplateRepository.getTemplateConversation()
    )
}
