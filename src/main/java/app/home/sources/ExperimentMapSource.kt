/*
 * Builds tab UI states by loading the experiments from the repository and passing them straight to
 * the mapper, which decides whether the result is a map or null.
 */
package app.home.sources

import app.ui.state.UiState
import id.belvotra.menutile.model.mapper.ExperimentMapper
import repository3.ExperimentRepository

class ExperimentMapSource(
    private val experimentRepository: ExperimentRepository,
    private val mapper: ExperimentMapper
) : TabsSource {
    override suspend fun loadTabs(): Map<String, UiState>? =
        mapper.toUiModels(experimentRepository.getExperiments())
}
