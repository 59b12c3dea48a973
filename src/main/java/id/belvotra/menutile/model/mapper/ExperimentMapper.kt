/*
 * Maps experiment DTOs to a map from each experiment name to a UI state chosen by its variant
 * text. The mapping runs on the default dispatcher, so callers can call it from the main thread.
 */
package id.belvotra.menutile.model.mapper

import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import id.belvotra.networkservice.dto.experiment.Experiment
import app.ui.state.UiState
import java.util.Locale

class ExperimentMapper(
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * A null list gives null, not an empty map. If two entries share an experiment name, the later
     * one wins, because toMap keeps the last pair for a key.
     */
    suspend fun toUiModels(list: List<Experiment>?): Map<String, UiState>? {
        return withContext(dispatcherProvider.defaultDispatcher()) {
            // The variant is lowercased, so "TRUE" and "True" both map to ForceShowValue. Any
            // unlisted variant falls back to DefaultValue.
            list?.map { logicActions ->
                logicActions.experiment to when (logicActions.variant.lowercase(Locale.getDefault())) {
                    "discontinued" -> UiState.HideValue.INSTANCE
                    "true" -> UiState.ForceShowValue.INSTANCE
                    "false" -> UiState.ForceHideValue.INSTANCE
                    "shown" -> UiState.ShowValue.INSTANCE
                    "disabled" -> UiState.ControlValue.INSTANCE
                    else -> UiState.DefaultValue.INSTANCE
                }
            }?.toMap()
        }
    }

}
