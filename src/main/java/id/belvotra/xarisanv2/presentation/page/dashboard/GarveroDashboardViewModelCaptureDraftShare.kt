/*
 * Shares a draft by id: posts a Loading event, then an event wrapping the string the share
 * resolver returns for that id.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import kotlinx.coroutines.launch
import app.mapping.ApiResult

internal fun GarveroDashboardViewModel.captureDraftShare(
    id: String,
) {
    viewModelScope.launch {
        mutableDraftShareResult.value = Event(ApiResult.Loading())
        mutableDraftShareResult.value = Event(shareMelleNexUseCase.resolveString(id))
    }
}
