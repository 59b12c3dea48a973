/*
 * Launches the nudge use case's session clearing; nothing is published from it.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun GarveroDashboardViewModel.countNudgeFloatingButton() {
    viewModelScope.launch {
        countNudgeFloatingButtonUseCase.clearSession()
    }
}
