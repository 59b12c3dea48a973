package id.belvotra.autopost.presentation

import app.mapping.ApiResult
import app.ui.support.InAppMessagingHelper
import app.autopost2.AutoPostViewModel

/**
 * Publishes the loaded placeholder with [text]; on success the placeholder's event
 * is marked as posted before the result is delivered to the publish state.
 */
internal class PublishPostOperation(
    private val sourceViewModel: AutoPostViewModel,
    private val placeholderId: String,
    private val text: String
) {
    suspend fun run() {
        val viewModel = sourceViewModel
        // With no placeholder loaded, nothing is published and publishState receives nothing.
        val placeholder = viewModel.placeholder ?: return
        val publishState = viewModel.publishState
        InAppMessagingHelper.observeWithDefaultObserver(publishState)
        val value = viewModel.publishPostPlaceholder.update(placeholderId, text, placeholder)
        if (value is ApiResult.Success) {
            // Runs only on success, and before the result is passed to publishState.
            viewModel.setGarveroEventAutoPostIsPosted.delete(placeholder.event, placeholderId)
        }
        publishState.setValue(value)
    }
}
