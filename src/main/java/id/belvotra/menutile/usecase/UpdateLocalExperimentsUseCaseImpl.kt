/*
 * Fetches experiments remotely and, on success, stores the new ones only when they differ from the
 * stored ones.
 */
package id.belvotra.menutile.usecase

import app.mapping.ApiResult
import repository3.ExperimentRepository
import app.home.sources.EnabledFlagSource

class UpdateLocalExperimentsUseCaseImpl(private val experimentRepository: ExperimentRepository) :
    EnabledFlagSource {
    override suspend fun checkEnabled(): Boolean {
        var ret = false
        val response = experimentRepository.fetchExperiments()
        // A failed fetch leaves the stored experiments untouched and returns false.
        if (response is ApiResult.Success) {
            val oldExperiments = experimentRepository.getExperiments()
            val newExperiments = response.data.experiments
            // The check uses equals, so equal content means no write and a false result.
            if (oldExperiments != newExperiments) {
                experimentRepository.setExperiments(newExperiments)
                ret = true
            }
        }
        return ret
    }
}
