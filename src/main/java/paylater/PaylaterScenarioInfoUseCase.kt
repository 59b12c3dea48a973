package paylater

import app.mapping.ApiResult
import id.belvotra.smartpayapi.domain.model.PaylaterScenarioInfoModel

/**
 * The paylater scenario (for example a blocked account with its pop-up) that the home screen and
 * the point screens read; PaylaterInfoSource fetches it from the paylater repository.
 */
interface PaylaterScenarioInfoUseCase {
    suspend fun getPaylaterScenarioInfo(): ApiResult<PaylaterScenarioInfoModel>
}
