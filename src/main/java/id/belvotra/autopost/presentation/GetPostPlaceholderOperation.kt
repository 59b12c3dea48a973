package id.belvotra.autopost.presentation

import app.mapping.ApiResult
import app.ui.support.InAppMessagingHelper
import app.autopost2.AutoPostViewModel
import id.belvotra.autopost.domain.enum_.AutoPostEvent

/**
 * Loads the post placeholder for [event] into the view model's placeholder state
 * and keeps it on the view model when the request succeeds.
 */
internal class GetPostPlaceholderOperation(
    private val viewModel: AutoPostViewModel,
    private val placeholderId: String,
    private val event: AutoPostEvent
) {
    suspend fun run() {
        // Set up before the fetch, so it is in place before the result is passed to
        // placeholderState.
        InAppMessagingHelper.observeWithDefaultObserver(viewModel.placeholderState)

        val value = viewModel.getPostPlaceholder.fetchEventResult(placeholderId, event)
        viewModel.placeholderState.setValue(value)

        // A failed result leaves any earlier placeholder in place. PublishPostOperation reads this
        // field.
        if (value is ApiResult.Success) {
            viewModel.placeholder = value.data
        }
    }
}
