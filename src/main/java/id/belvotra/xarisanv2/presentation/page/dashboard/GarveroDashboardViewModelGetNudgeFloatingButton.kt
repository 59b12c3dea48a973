/*
 * Fetches the floating nudge button and posts the result, whatever its kind, to the nudge button
 * LiveData.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun GarveroDashboardViewModel.getNudgeFloatingButton() {
    viewModelScope.launch {
        mutableNudgeFloatingButton.value = getSavedResourceFloatingButtonUseCase.refreshSession()
    }
}
