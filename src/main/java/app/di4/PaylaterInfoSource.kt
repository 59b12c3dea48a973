/*
 * Implements the paylater scenario-info use case by passing the call straight to the
 * ZenmeroApiRepository and returning its ApiResult unchanged.
 */
package app.di4

import app.mapping.ApiResult
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel
import paylater.PaylaterScenarioInfoUseCase
import pulsa.remote.ZenmeroApiRepository

class PaylaterInfoSource(private val repository: ZenmeroApiRepository) : PaylaterScenarioInfoUseCase {

    override suspend fun getPaylaterScenarioInfo(): ApiResult<PaylaterScenarioInfoModel> = repository.getPaylaterScenarioInfo()

}
