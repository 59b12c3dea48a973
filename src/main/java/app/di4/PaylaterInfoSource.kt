package app.di4

import app.mapping.ApiResult
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import pulsa.remote.ZenmeroApiRepository

/**
 * Passes straight through to the repository, with no caching or mapping added.
 */
class PaylaterInfoSource(private val repository: ZenmeroApiRepository) : PaylaterInfoDataSource {

    override suspend fun fetchPaylaterInfo(): ApiResult<PaylaterScenarioInfoModel> = repository.getPaylaterInfo()

}
